/*
 * Every field is nullable with a null default, so a Route can be constructed empty.
 */
package co.meldelia.api.model

data class Route(
    val routeGroupId: String? = null,
    val name: String? = null,
    val routeStops: List<String>? = null
)

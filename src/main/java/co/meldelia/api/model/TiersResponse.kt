/*
 * Wraps the list of travel pass tiers under the JSON key data.
 */
package co.meldelia.api.model

data class TiersResponse(
    val data: List<Tier>
)

/*
 * Holds an id and name plus a non-null list of StopLocation values, named by its full package
 * path.
 */
package co.meldelia.api.model

data class StopDetail(
    val id: String,
    val name: String,
    val locations: List<co.meldelia.api.model.StopLocation>
)

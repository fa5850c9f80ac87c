/*
 * Envelope carrying a list of PelviRoForUser records in data.
 */
package co.meldelia.api.model.response

data class PelviRoForUserResponse(
    val data : List<PelviRoForUser>
)

/*
 * Wraps one PelviRoForUser object in a single data field.
 */
package co.meldelia.api.model.response

data class GetPelviRoInfoResponse (
    val data: PelviRoForUser
)

/*
 * Carries the single system string that a status reply returns.
 */
package co.meldelia.api.model.response

data class StatusResponse(
    val system: String
)

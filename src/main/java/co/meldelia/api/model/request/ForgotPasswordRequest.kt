/*
 * Carries a username and a request_sign value for a password-reset request.
 */
package co.meldelia.api.model.request

data class ForgotPasswordRequest(
    val username: String,
    val request_sign: String,
)

/*
 * Registration payload: callers supply identity, phone and consent fields, while client id,
 * authentication provider, client secret and roles fall back to fixed defaults.
 */
package co.meldelia.api.model.request

data class RegisterUserRequest(
    val id: String,
    val name: String,
    val surname: String,
    val email: String,
    val password: String,
    val phone_country_code: String,
    val phone_number: String,
    val phone_prefix: Int,
    val consent: Boolean,
    val request_sign: String,
    val client_id: Int = 4,
    val authentication_provider: String = "MELDELIA",
    val client_secret: String = "YOUR_CLIENT_SECRET",
    val roles: String = "REGULAR_USER"
)

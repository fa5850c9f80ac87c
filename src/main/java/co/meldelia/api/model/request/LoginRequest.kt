/*
 * Holds login credentials; callers must give only username and password, since every other field
 * has a default, such as grant_type password.
 */
package co.meldelia.api.model.request

data class LoginRequest(
    val username: String,
    val password: String,
    val scope: String = "REGULAR_USER",
    val client_id: Int = 4,
    val client_secret: String = "YOUR_CLIENT_SECRET",
    val grant_type: String = "password",
    val authentication_provider: String = "MELDELIA",
)

/*
 * Holds a logged-in user's identity, name, optional phone details and access token.
 */
package co.meldelia.core.data.model

data class UserData (
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: Long?,
    val countryCode: String?,
    val phonePrefix: Int?,
    val accessToken: String,
    val authenticationProvider: AuthenticationProvider?
)

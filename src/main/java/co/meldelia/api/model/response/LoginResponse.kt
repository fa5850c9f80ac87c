/*
 * Holds a login reply that pairs the authentication data with the user's data.
 */
package co.meldelia.api.model.response

data class LoginResponse(
    val auth_data: AuthData,
    val user_data: UserData,
)

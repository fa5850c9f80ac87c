package co.meldelia.core.data.repository

import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.User

import kotlinx.coroutines.channels.ReceiveChannel

interface UserRepository {
    /**
     * Logs in with a social provider's token; isNewUser carries the marketing opt-in of a new
     * user. isNewUser and provider are nullable, so callers may pass neither.
     */
    suspend fun loginUser(identifier: String, isNewUser: Boolean?, provider: AuthenticationProvider?): User

    /**
     * Logs in with e-mail and password and stores the user.
     */
    suspend fun loginUser(email: String, password: String): User

    suspend fun getCurrentUser()

    suspend fun logoutUser(): Boolean

    suspend fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNumber: String,
        countryIso: String,
        phonePrefix: Int,
        marketingConsent: Boolean,
        requestSign: String
    ): User

    fun saveLoggedInUser(loggedIn: User.LoggedIn)

    fun isLoggedIn(): Boolean

    /**
     * Unlike a Flow, each value sent on a ReceiveChannel reaches only one receiver.
     */
    fun observeUser(): ReceiveChannel<User>

    suspend fun updateUserPassword(oldPassword: String, newPassword: String)
}

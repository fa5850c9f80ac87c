package co.meldelia.core.data.repository

import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.User

import kotlinx.coroutines.channels.ReceiveChannel

interface UserRepository {
    /**
     * isNewUser and provider are nullable, so callers may pass neither.
     */
    suspend fun loginUser(identifier: String, isNewUser: Boolean?, provider: AuthenticationProvider?): Nothing?

    suspend fun getCurrentUser()

    suspend fun logoutUser(): Nothing?

    suspend fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNumber: String,
        dateOfBirth: String,
        addressId: Int,
        agreedTermAndCondition: Boolean,
        countryName: String
    ): Nothing?

    fun saveLoggedInUser(loggedIn: User.LoggedIn)

    /**
     * Unlike a Flow, each value sent on a ReceiveChannel reaches only one receiver.
     */
    fun observeUser(): ReceiveChannel<User?>

    suspend fun updateUserPassword(oldPassword: String, newPassword: String): Nothing?
}

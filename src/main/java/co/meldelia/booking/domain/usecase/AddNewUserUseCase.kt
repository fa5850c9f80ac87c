/*
 * Registers a signed-in user's profile with the backend, then stores that user locally as the
 * logged-in user, but only when the server accepts the update. The method builds an update request
 * from the user and the sign-up answers. It returns NewUser.LoggedIn with the stored data or
 * NewUser.AddNewUserError, and all of this runs inside suspendRunCatching.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.request.UpdateUserRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.User
import co.meldelia.core.data.model.UserData
import co.meldelia.core.data.repository.UserRepository
import co.meldelia.core.data.suspendRunCatching
import co.meldelia.core.domain.model.MeldeliaUser

class AddNewUserUseCase(
    private val service: MeldeliaService,
    private val userRepository: UserRepository
) {

    suspend fun addNewUser(
        user: MeldeliaUser,
        deviceId: String,
        referralCode: String,
        age: String,
        agreeOnReceivePromotionalMessages: String,
        authenticationProvider: AuthenticationProvider
    ) = suspendRunCatching({
        val response = service.updateUser(
            userId = user.id,
            updateUserRequest = UpdateUserRequest(
                user.name,
                user.email,
                user.surname,
                referralCode,
                age,
                agreeOnReceivePromotionalMessages,
                authenticationProvider.name
            )
        )
        // Success is judged by the raw HTTP status (2xx), so a rejected update leaves the
        // repository untouched.
        if (response.raw().isSuccessful) {
            // Age arrives as a string and is parsed while this object is built, so a non-numeric
            // value such as "abc" throws before anything is saved.
            val userData = UserData(
                user.id,
                user.email,
                user.name,
                user.surname,
                user.phone?.number,
                agreeOnReceivePromotionalMessages,
                age.toInt(),
                deviceId,
                authenticationProvider
            )
            userRepository.saveLoggedInUser(User.LoggedIn(userData))
            NewUser.LoggedIn(userData)
        } else {
            NewUser.AddNewUserError
        }
    }, null)
}

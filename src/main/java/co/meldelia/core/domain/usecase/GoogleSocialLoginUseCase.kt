/*
 * Logs a user in with a Google token and classifies the outcome. A registered user either needs a
 * phone number or succeeds, an unregistered one must give consent, and a logged-out result is
 * passed through. It runs as a ParamsUseCase on the given dispatcher. Any thrown failure is caught
 * by suspendRunCatching and its failure code is reported to the tracking service.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.User
import co.meldelia.core.data.model.toPhoneNumber
import co.meldelia.core.data.repository.UserRepository
import co.meldelia.core.data.suspendRunCatching
import co.meldelia.core.domain.model.MeldeliaUser
import co.meldelia.core.domain.usecase.SocialLoginUseCase.SocialLoginResult
import co.meldelia.core.extension.toFailure
import co.meldelia.core.tracking.TrackingService
import kotlinx.coroutines.CoroutineDispatcher

class GoogleSocialLoginUseCase(private val userRepository: UserRepository,
                               private val checkForUser: CheckForUserUseCaseImpl,
                               dispatcher: CoroutineDispatcher,
                               private val trackingService: TrackingService) :
        ParamsUseCase<GoogleSocialLoginUseCase.Params, Result<SocialLoginResult>>(dispatcher) {

    data class Params(val token: String, val email: String)

    /**
     * The registration lookup runs before loginUser and uses the email from Params, not the email
     * returned by the login.
     */
    override suspend fun execute(params: Params): Result<SocialLoginResult> {
        return suspendRunCatching(
                block = {
                    val userExists = checkForUserExists(params.email)
                    val user = userRepository.loginUser(params.token, null, AuthenticationProvider.GOOGLE)

                    when (user) {
                                    is User.LoggedIn -> {
                                        // userExists comes from the email lookup, not from the
                                        // login response. A successful login therefore still leads
                                        // to consent when the lookup failed or reported the user
                                        // as unregistered.
                                        if (userExists) {
                                            if (!user.hasPhoneNumber()) {
                                                // Passes the request email together with the
                                                // logged-in user's first and last name.
                                                SocialLoginResult.NeedsPhoneNumber(
                                                        params.email,
                                                        user.userData.firstName,
                                                        user.userData.lastName
                                                )
                                            } else {
                                                SocialLoginResult.Success(user)
                                            }
                                        } else {
                                            // Built from the logged-in user's data with an empty
                                            // list as its last argument. The Google token is kept
                                            // next to it in NeedsConsent.
                                            val meldeliaUser = MeldeliaUser(
                                                    user.userData.id,
                                                    user.userData.firstName,
                                                    user.userData.lastName,
                                                    user.userData.toPhoneNumber(),
                                                    user.userData.email,
                                                    emptyList()
                                            )
                                            SocialLoginResult.NeedsConsent(params.token, meldeliaUser)
                                        }
                                    }
                                    User.LoggedOut -> {
                                        SocialLoginResult.LoggedOut
                                    }
                                }
                            },
                onFailure = { t ->
                    trackingService.setNotificationBadge(t.toFailure().code, false)
                }
        )
    }

    // A failed lookup counts as a user that is not registered yet.
    private suspend fun checkForUserExists(email: String): Boolean {
        val getExistingUserResult = checkForUser.invoke(email)
        // The qualified name selects the project's own Result type, not the kotlin.Result this
        // class returns.
        return if (getExistingUserResult is co.meldelia.core.util.Result.Success) {
            getExistingUserResult.data.registered
        } else {
            false
        }
    }
}

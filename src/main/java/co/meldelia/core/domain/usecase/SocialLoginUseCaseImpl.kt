/*
 * Runs a Facebook login and turns it into a social-login outcome for the app. socialLogin asks
 * FacebookManager for a login, and on success onSuccess first checks through
 * CheckForUserUseCaseImpl whether the Facebook email is already registered, then logs in with
 * UserRepository using the Facebook access token. The registration flag and the logged-in user's
 * phone number together pick Success, NeedsPhoneNumber, NeedsConsent or LoggedOut.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.User
import co.meldelia.core.data.model.toPhoneNumber
import co.meldelia.core.data.repository.UserRepository
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.model.MeldeliaUser
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import co.meldelia.core.util.facebook.FacebookManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

@ActivityScope
internal class SocialLoginUseCaseImpl(
    private val userRepository: UserRepository,
    private val checkForUser: CheckForUserUseCaseImpl,
    private val facebookManager: FacebookManager,
) : SocialLoginUseCase {

    override suspend fun socialLogin(): Result<SocialLoginUseCase.SocialLoginResult> {
        return try {
            coroutineScope {
                // Fail and Cancel from the Facebook login pass through unchanged; any exception
                // other than cancellation thrown along the way becomes Fail below.
                return@coroutineScope when (val result = facebookManager.loginWithPermissions()) {
                    is Result.Success -> onSuccess(result.data)
                    is Result.Fail -> result
                    is Result.Cancel -> result
                }
            }
        } catch (failure: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the general Exception
            // catch below.
            throw failure
        } catch (failure: Exception) {
            Result.Fail(failure.toFailure())
        }
    }

    /**
     * Returns false for a null or empty email without any lookup, and also when the lookup is not
     * a Success, so a failed check counts as unregistered.
     */
    private suspend fun checkForUserExists(email: String?): Boolean {
        if (email.isNullOrEmpty()) return false
        val result = checkForUser(email)
        return if (result is Result.Success) result.data.registered else false
    }

    private suspend fun onSuccess(facebookUserData: FacebookManager.FacebookUserData): Result<SocialLoginUseCase.SocialLoginResult> {
        val userExists = checkForUserExists(facebookUserData.email)
        val user = userRepository.loginUser(
            facebookUserData.accessToken,
            null,
            AuthenticationProvider.FACEBOOK
        )
        return Result.Success(
            when (user) {
                is User.LoggedIn -> {
                    // A registered email with no phone number yields NeedsPhoneNumber, and a
                    // registered email with a phone number yields Success; an unregistered or
                    // absent email yields NeedsConsent.
                    if (userExists) {
                        if (!user.hasPhoneNumber()) {
                            // The email is non-null here because userExists can only be true after
                            // checkForUserExists has seen a non-empty email.
                            SocialLoginUseCase.SocialLoginResult.NeedsPhoneNumber(
                                facebookUserData.email!!,
                                user.userData.firstName,
                                user.userData.lastName
                            )
                        } else {
                            SocialLoginUseCase.SocialLoginResult.Success(user)
                        }
                    } else {
                        // Builds the MeldeliaUser from the repository's profile with an empty
                        // legalConsent list, and returns the Facebook access token alongside it.
                        SocialLoginUseCase.SocialLoginResult.NeedsConsent(
                            facebookUserData.accessToken,
                            user.userData.let { userData ->
                                MeldeliaUser(
                                    id = userData.id,
                                    name = userData.firstName,
                                    surname = userData.lastName,
                                    phone = userData.toPhoneNumber(),
                                    email = userData.email,
                                    legalConsent = emptyList()
                                )
                            }
                        )
                    }
                }
                User.LoggedOut -> SocialLoginUseCase.SocialLoginResult.LoggedOut
            }
        )
    }
}

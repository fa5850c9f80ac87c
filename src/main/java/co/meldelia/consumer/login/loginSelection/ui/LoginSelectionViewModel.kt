/*
 * Drives the login selection screen for Facebook and Google sign-in: each entry point first resets
 * tracking state, runs its login use case and passes a successful result to
 * handleSocialLoginResult, which routes by the kind of result. Simple outcomes go straight through
 * the navigator, while the registration and consent screens are reached by posting generated
 * navigation directions to the inherited navigationEvents. A failed Google sign-in is exposed
 * through loginFailed for the screen to observe.
 */
package co.meldelia.consumer.login.loginSelection.ui

import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.User
import co.meldelia.core.domain.usecase.GoogleSocialLoginUseCase
import co.meldelia.core.domain.usecase.SocialLoginUseCase
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.AccessType
import co.meldelia.core.tracking.LoginType
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class LoginSelectionViewModel(
    private val socialLoginUseCase: SocialLoginUseCase,
    private val googleSocialLoginUseCase: GoogleSocialLoginUseCase,
    private val trackingService: TrackingService,
    private val navigator: Navigator
) : BaseViewModel() {

    suspend fun onFacebookLoginClicked() {
        // The identity is reset before the login runs, so any login tracked by
        // handleSocialLoginResult on success is recorded after the reset.
        trackingService.resetIdentity()
        socialLoginUseCase.socialLogin()
            .fold(
                onSuccess = { handleSocialLoginResult(it, LoginType.FACEBOOK) },
                onFailure = { trackingService.setNotificationBadge(it.code, false) }
            )
    }

    suspend fun onGoogleSignIn(code: String, email: String) {
        trackingService.stopSession()
        val result = googleSocialLoginUseCase.execute(GoogleSocialLoginUseCase.Params(code, email))
        result.onSuccess { handleSocialLoginResult(it, LoginType.GOOGLE) }
        // Failure only sets loginFailed to true; nothing in this class sets it back to false, so
        // it stays true even after a later successful attempt.
        if(result.isFailure) {
            loginFailed.value = true
        }
    }

    private fun handleSocialLoginResult(result: SocialLoginUseCase.SocialLoginResult, type: LoginType) {
        when (result) {
            SocialLoginUseCase.SocialLoginResult.LoggedOut -> {
                navigator.navigateToSearch()
            }

            is SocialLoginUseCase.SocialLoginResult.Success -> {
                // A Success whose user is not User.LoggedIn is only logged, with no tracking and
                // no navigation, so the screen stays where it is.
                if (result.user is User.LoggedIn) {
                    // For example, a result with isSignUp true reached from onGoogleSignIn is
                    // tracked as SIGN_UP with loginType GOOGLE.
                    val accessType = if (result.isSignUp) AccessType.SIGN_UP else AccessType.LOG_IN

                    trackingService.trackLogin(
                        result.user,
                        accessType = accessType,
                        loginType = type
                    )
                    navigator.navigateToSearch()
                } else {
                    Timber.d("User is not logged in.")
                }
            }

            is SocialLoginUseCase.SocialLoginResult.NeedsPhoneNumber -> {
                // Maps the tracking LoginType to the registration model's type of the same name;
                // ANDROID keeps only the email and drops both names.
                val loginType = when (type) {
                    LoginType.GOOGLE -> co.meldelia.consumer.registration.ui.model.LoginType.Google(
                        firstName = result.firstName,
                        lastName = result.lastName,
                        email = result.email
                    )

                    LoginType.FACEBOOK -> co.meldelia.consumer.registration.ui.model.LoginType.Facebook(
                        firstName = result.firstName,
                        lastName = result.lastName,
                        email = result.email
                    )

                    LoginType.ANDROID -> co.meldelia.consumer.registration.ui.model.LoginType.EmailLogin(
                        email = result.email
                    )
                }
                val action = LoginSelectionFragmentDirections.actionLoginSelectionFragmentToRegistrationFragment(loginType)

                navigationEvents.postValue(NavigationEvent.NavigateTo(action))
            }

            is SocialLoginUseCase.SocialLoginResult.NeedsConsent -> {
                // Any type other than FACEBOOK or GOOGLE, such as ANDROID, maps to the MELDELIA
                // provider.
                val provider = when (type) {
                    LoginType.FACEBOOK -> AuthenticationProvider.FACEBOOK
                    LoginType.GOOGLE -> AuthenticationProvider.GOOGLE
                    else -> AuthenticationProvider.MELDELIA
                }

                // The consent route requires result.user to be non-null, and the !! throws if it
                // is null.
                val action =
                    LoginSelectionFragmentDirections.actionLoginSelectionFragmentToConsentFragment(
                        result.accessToken,
                        provider,
                        result.user!!
                    )

                navigationEvents.postValue(NavigationEvent.NavigateTo(action))
            }
        }
    }

    /**
     * Starts as false and becomes true once a Google sign-in fails.
     */
    val loginFailed = MutableStateFlow(false)
}

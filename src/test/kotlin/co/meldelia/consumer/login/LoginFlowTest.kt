/*
 * Builds each login view model over real use cases on one AppChain, whose users, service and
 * markets every test shares. The navigator is inert and records method names in navigated.
 * checkForUser, built from the registration-state repository and the request signer, serves both
 * email entry and Google sign-in. Tests wait on view-model state with awaitUntil, and tearDown
 * stops the chain.
 */
package co.meldelia.consumer.login

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionViewModel
import co.meldelia.consumer.login.loginSelection.ui.component.GoogleSignInContract
import co.meldelia.consumer.login.ui.LoginViewModel
import co.meldelia.consumer.login.ui.enteremail.EnterEmailViewModel
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordViewModel
import co.meldelia.consumer.registration.ui.model.LoginType
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.datasource.registrationstate.RegistrationStateDataSourceImpl
import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.RegistrationStateRepositoryImpl
import co.meldelia.core.domain.usecase.CheckForUserUseCaseImpl
import co.meldelia.core.domain.usecase.CreateRequestSignUseCaseImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.domain.usecase.GoogleSocialLoginUseCase
import co.meldelia.core.domain.usecase.LoginUseCaseImpl
import co.meldelia.core.domain.usecase.RequestPasswordUseCaseImpl
import co.meldelia.core.domain.usecase.SocialLoginUseCase
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import co.meldelia.testing.AppChain.Companion.inert
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login screens' view models over the app's use cases and repositories, through Retrofit
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val app = AppChain()
    private val navigated = mutableListOf<String>()
    private val navigator = inert<Navigator>(navigated)
    /**
     * One signer shared by checkForUser and the password-reset use case.
     */
    private val createRequestSign = CreateRequestSignUseCaseImpl(UrlProviderImpl())
    private val checkForUser = CheckForUserUseCaseImpl(
        RegistrationStateRepositoryImpl(RegistrationStateDataSourceImpl(app.service)), createRequestSign)

    @After
    fun tearDown() = app.stop()

    @Test
    fun emailLoginShowsWrongPasswordThenStoresTheUser() {
        // The email arrives through saved state, so the test only sets the password.
        val viewModel = LoginViewModel(
            SavedStateHandle(mapOf("email" to "rider@example.com")), LoginUseCaseImpl(app.users), navigator, inert())

        viewModel.updatePassword("wrong")
        viewModel.onLoginClicked()
        // Waits for the failed login to post its error before checking which error it is.
        awaitUntil { viewModel.errorMessageState.value != null }
        assertEquals(R.string.error_invalid_credentials, viewModel.errorMessageState.value)

        viewModel.updatePassword("password123")
        viewModel.onLoginClicked()
        // A successful login shows up as a navigateToSearch call on the inert navigator; only then
        // is the stored user read.
        awaitUntil { "navigateToSearch" in navigated }
        // tryReceive reads without suspending; if nothing is there, getOrNull gives null and the
        // cast to User.LoggedIn throws.
        val stored = GetUserUseCaseImpl(app.users)().tryReceive().getOrNull() as User.LoggedIn
        assertEquals("rider@example.com", stored.userData.email)
    }

    @Test
    fun enteredEmailLeadsToLoginWhenKnownToRegistrationWhenNewAndIsRefusedWhenMalformed() {
        // A fresh view model per email, so no navigation or error from an earlier email carries
        // over.
        fun continueWith(email: String): EnterEmailViewModel {
            val viewModel = EnterEmailViewModel(checkForUser)
            viewModel.email.value = email
            // The typed email must reach uiState before continuing, or continue would check the
            // old value.
            awaitUntil { viewModel.uiState.value.email.text == email }
            EnterEmailViewModel.OnContinueClicked(viewModel)()
            // The wait ends on either outcome: a navigation event or an error on the email field.
            awaitUntil { viewModel.navigation.value != null || viewModel.uiState.value.email.errorText != null }
            return viewModel
        }
        // The cast throws if the outcome was a field error rather than navigation.
        fun destinationFor(email: String) = continueWith(email).navigation.value as NavigationEvent.NavigateTo
        // An email with no @ must show the field error and must not navigate.
        val malformed = continueWith("rita.example.com")
        assertEquals(R.string.login_alert_invalid_email, malformed.uiState.value.email.errorText)
        assertEquals(null, malformed.navigation.value)

        val known = destinationFor("rider@example.com").directions
        assertEquals(R.id.action_enterEmailFragment_to_loginFragment, known.actionId)
        assertEquals("rider@example.com", known.arguments.getString("email"))

        val new = destinationFor("newcomer@example.com").directions
        assertEquals(R.id.action_enterEmailFragment_to_registrationFragment, new.actionId)
        // A new email leads to registration with an EmailLogin that carries the typed address.
        assertEquals(LoginType.EmailLogin("newcomer@example.com"), new.arguments.getSerializable("loginType"))
    }

    @Test
    fun forgotPasswordRefusesAMalformedEmail() {
        // The email in saved state has no @.
        val viewModel = ForgotPasswordViewModel(
            SavedStateHandle(mapOf("email" to "rider.example.com")),
            RequestPasswordUseCaseImpl(app.service, createRequestSign, app.markets))
        viewModel.onSendClicked()
        awaitUntil { viewModel.result.value != null }
        // A malformed email must produce both the InvalidEmail failure in result and the error
        // text on the field.
        assertEquals(Failure.InvalidEmail, (viewModel.result.value as Result.Fail).failure)
        assertEquals(R.string.login_alert_invalid_email, viewModel.email.value.errorText)
    }

    @Test
    fun googleSignInOfAUserWithoutPhoneNumberAsksForIt() = runBlocking {
        val viewModel = LoginSelectionViewModel(
            inert<SocialLoginUseCase>(), GoogleSocialLoginUseCase(app.users, checkForUser, Dispatchers.IO, inert()),
            inert<TrackingService>(), navigator)
        // The person picks this Google account in the sign-in screen (stand-in).
        GoogleSignIn.nextIdToken = "GOOGLE:nophone@example.com"
        // nextIdToken is set just before, so parseResult yields the account for that token.
        val account = GoogleSignInContract("client-id").parseResult(Activity.RESULT_OK, Intent())!!.result

        viewModel.onGoogleSignIn(account.idToken!!, account.email!!)
        awaitUntil { viewModel.navigationEvents.value != null }
        val directions = (viewModel.navigationEvents.value as NavigationEvent.NavigateTo).directions
        // A Google user without a phone number is sent to registration, not to search.
        assertEquals(R.id.action_loginSelectionFragment_to_registrationFragment, directions.actionId)
        val loginType = directions.arguments.getSerializable("loginType")
        assertTrue(loginType is LoginType.Google && loginType.email == "nophone@example.com")
    }
}

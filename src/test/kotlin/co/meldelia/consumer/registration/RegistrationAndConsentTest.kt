/*
 * Drives RegistrationViewModel and ConsentViewModel with real use cases over AppChain's user
 * repository and service. Both view models share one PhoneNumberViewHolder, which holds the phone
 * number they submit and the phone error they raise. The inert Navigator is given the navigated
 * list, and the tests look in it for navigateToSearch as the sign of success. The signed-in user
 * is read back through the same GetUserUseCaseImpl the phone holder uses. Every check waits with
 * awaitUntil, because the view models finish their work asynchronously.
 */
package co.meldelia.consumer.registration

import androidx.lifecycle.SavedStateHandle
import co.meldelia.booking.domain.usecase.AddNewUserUseCase
import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.consumer.consent.ui.ConsentViewModel
import co.meldelia.consumer.registration.ui.RegistrationViewModel
import co.meldelia.consumer.registration.ui.model.Country
import co.meldelia.consumer.registration.ui.model.LoginType
import co.meldelia.consumer.registration.usecase.GetInitialCountryCodeUseCase
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.User
import co.meldelia.core.domain.model.MeldeliaUser
import co.meldelia.core.domain.usecase.CreateRequestSignUseCaseImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.domain.usecase.RegisterUserUseCaseImpl
import co.meldelia.core.navigation.Navigator
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import co.meldelia.testing.AppChain.Companion.inert
import co.meldelia.ui.model.TextState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Registration of an e-mail user and consent of a new social user, through their view models, the
 * phone number holder and the app's use cases against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationAndConsentTest {
    private val app = AppChain()
    /**
     * Filled through the inert navigator; an empty list means no navigation happened.
     */
    private val navigated = mutableListOf<String>()
    private val navigator = inert<Navigator>(navigated)
    /**
     * One instance serves both the phone holder's update use case and currentUser(), so both read
     * the same user repository.
     */
    private val getUser = GetUserUseCaseImpl(app.users)
    /**
     * Shared by every view model built in a test, so a number set here is the one that
     * registration and consent submit, and its state carries the phone error.
     */
    private val phoneNumber = PhoneNumberViewHolder(
        app.context, GetInitialCountryCodeUseCase(app.context),
        UpdatePhoneNumberUseCaseImpl(app.service, getUser, app.users, Dispatchers.IO),
        AddNewUserUseCase(app.service, app.users))

    @After
    fun tearDown() = app.stop()

    /**
     * tryReceive takes only a value already waiting in the channel, without suspending; getOrNull
     * gives null when there is none.
     */
    private fun currentUser() = getUser().tryReceive().getOrNull()

    /**
     * Fills every field a registration needs, accepts the terms and clicks register. The request
     * completes later, so callers must wait on field state or on navigation before asserting.
     */
    private fun register(email: String, phone: String = "7700 900123"): RegistrationViewModel {
        val loginType = LoginType.EmailLogin(email)
        val viewModel = RegistrationViewModel(
            SavedStateHandle(mapOf("loginType" to loginType)),
            RegisterUserUseCaseImpl(app.users, CreateRequestSignUseCaseImpl(UrlProviderImpl())),
            navigator, inert(), phoneNumber)
        viewModel.firstNameState.value = TextState("Nia")
        viewModel.lastNameState.value = TextState("Okafor")
        viewModel.passwordState.value = TextState("secret123")
        // The phone goes through the shared holder, not the view model. The default "7700 900123"
        // is read back from the user as 7700900123L, so the space is dropped on the way.
        phoneNumber.updatePhoneNumber(phone)
        viewModel.updateConsent(isTosAccepted = true)
        viewModel.onRegisterClicked(loginType)
        return viewModel
    }

    @Test
    fun aTakenEmailIsShownOnTheEmailFieldUntilANewOneRegisters() {
        val taken = register("rider@example.com")
        // Waits until the server's rejection has been put onto the email field.
        awaitUntil { taken.getEmailState().errorText != null }
        assertEquals(R.string.error_email_taken, taken.getEmailState().errorText)
        // The rejected attempt leaves nobody signed in.
        assertEquals(User.LoggedOut, currentUser())

        // A new address clears the error and registers.
        taken.updateEmail("nia@example.com")
        // updateEmail clears the error at once, before any new request.
        assertEquals(null, taken.getEmailState().errorText)
        // The same view model is reused, so its name, password, consent and the shared phone
        // number still hold from register().
        taken.onRegisterClicked(LoginType.EmailLogin("nia@example.com"))
        awaitUntil { "navigateToSearch" in navigated }
        val user = currentUser() as User.LoggedIn
        assertEquals("nia@example.com", user.userData.email)
        assertEquals(7700900123L, user.userData.phoneNumber)
    }

    @Test
    fun aMalformedAndATakenPhoneNumberEachGetTheirOwnMessage() {
        fun phoneErrorFor(phone: String): String {
            register("nia@example.com", phone)
            awaitUntil { phoneNumber.getState().error != null }
            return app.context.getString(phoneNumber.getState().error!!)
        }
        assertEquals("This phone number is not valid. Please check it and try again.", phoneErrorFor("123"))
        // Country is set to GB with code 44 before the full ten-digit number is tried, while "123"
        // was tried without it.
        phoneNumber.updateCountry(Country("GB", 44))
        // rider@example.com's number
        assertEquals("This phone number is already in use.", phoneErrorFor("7700900123"))
        // Neither phone failure signs anyone in.
        assertEquals(User.LoggedOut, currentUser())
    }

    @Test
    fun consentIsRefusedWithoutTheTermsAndThenSignsTheSocialUserUp() {
        // The login choice has signed the new Google user in and sent them to consent.
        val token = "GOOGLE:new.rider@example.com:Ada:Lovelace"
        // Signs the token's Google user in directly through the repository; that user's data then
        // builds the MeldeliaUser handed to the view model.
        val signedIn = runBlocking { app.users.loginUser(token, null, AuthenticationProvider.GOOGLE) } as User.LoggedIn
        val meldeliaUser = signedIn.userData.run { MeldeliaUser(id, firstName, lastName, null, email, emptyList()) }
        val viewModel = ConsentViewModel(
            SavedStateHandle(mapOf("accessToken" to token, "loginProvider" to AuthenticationProvider.GOOGLE)),
            app.users, navigator, inert(), phoneNumber, getUser)
        // Set on the shared holder before confirming; it is the number found on the user once
        // consent succeeds.
        phoneNumber.updatePhoneNumber("7700900456")

        // No terms have been accepted yet, so this confirm must end in a consent error and record
        // no navigation.
        viewModel.onConfirmClicked(AuthenticationProvider.GOOGLE, meldeliaUser)
        awaitUntil { viewModel.getConsentState().error != null }
        assertEquals(R.string.register_terms_and_conditions_required, viewModel.getConsentState().error)
        assertTrue(navigated.isEmpty())

        // Accepting the terms, with marketing opted in as well, lets the same user through to
        // navigateToSearch.
        viewModel.updateConsent(isTosAccepted = true, isMarketingOptIn = true)
        viewModel.onConfirmClicked(AuthenticationProvider.GOOGLE, meldeliaUser)
        awaitUntil { "navigateToSearch" in navigated }
        val user = currentUser() as User.LoggedIn
        assertEquals(7700900456L, user.userData.phoneNumber)
    }
}

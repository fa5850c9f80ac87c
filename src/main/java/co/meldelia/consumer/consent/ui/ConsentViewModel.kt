/*
 * Drives a consent step that finishes a sign-up: it reads an access token and login provider from
 * saved state, keeps the terms and marketing choices in Compose state, and reports failures
 * through Compose state or the phone field. On confirm, onConfirmClicked checks the phone number
 * and the terms tick, then awaits updatePhoneNumber. Only when that returns true does it run
 * callRegister. callRegister logs the user in with the marketing choice, tracks the sign-up and
 * navigates to search.
 */
package co.meldelia.consumer.consent.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.meldelia.booking.domain.usecase.NewUser
import co.meldelia.consumer.registration.PhoneNumberViewHolder
import co.meldelia.consumer.registration.ui.RegistrationViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.UserRepository
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import co.meldelia.core.domain.model.MeldeliaUser
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.domain.validators.MAX_PHONE_NUMBER_LENGTH
import co.meldelia.core.domain.validators.MIN_PHONE_NUMBER_LENGTH
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.AccessType
import co.meldelia.core.tracking.Event
import co.meldelia.core.tracking.LoginType
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.errors.getErrorStringRes
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The SavedStateHandle is passed in at creation through Factory; the other dependencies are
 * injected by Dagger.
 */
class ConsentViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val navigator: Navigator,
    private val trackingService: TrackingService,
    val phoneNumberViewHolder: PhoneNumberViewHolder,
    private val getUser: GetUserUseCase
) : BaseViewModel() {

    /**
     * Holds the two consent ticks and a terms error; updateConsent clears the error, while
     * onConfirmClicked sets it.
     */
    private val consentState =
        mutableStateOf(RegistrationViewModel.ConsentState())

    /**
     * checkNotNull throws IllegalStateException while the view model is built if the key is
     * absent, so creation fails instead of a later call.
     */
    private val accessToken =
        checkNotNull(savedStateHandle.get<String>("accessToken"))

    /**
     * Used only by callRegister; updatePhoneNumber gets its provider as a parameter instead.
     */
    private val loginProvider =
        checkNotNull(savedStateHandle.get<AuthenticationProvider>("loginProvider"))

    /**
     * Holds a string resource id for a screen-level error, and null means no error.
     */
    val errorMessageState = mutableStateOf<Int?>(null)

    /** True once the phone number is verified or updated; false with the error shown. */
    suspend fun updatePhoneNumber(provider: AuthenticationProvider, meldeliaUser: MeldeliaUser): Boolean {
        // tryReceive takes a value only if one is already waiting, so an empty or closed source
        // counts the same as no logged-in user.
        val user = getUser().tryReceive().getOrNull()
        if (user == null || user !is User.LoggedIn) {
            // Without a logged-in user the phone number is verified together with the provider
            // token, which creates the new user.
            when (val newUser = phoneNumberViewHolder.verifyPhoneNumber(
                provider = provider,
                meldeliaUser = meldeliaUser,
                providerAuthToken = accessToken
            ).getOrNull()) {
                is NewUser.LoggedIn -> {
                    Timber.d("update phone success in consent view ")
                    return true
                }
                NewUser.AddNewUserError -> {
                    errorMessageState.value = R.string.verify_phone_number_alert_error_changing_number
                }
                null -> {
                    errorMessageState.value = R.string.verify_phone_number_alert_error_changing_number
                }
                else -> {
                    // Any other NewUser result is also treated as success.
                    return true
                }
            }
        } else {
            // With a logged-in user, the name, id and phone held by the view holder are sent to
            // the phone repository, with the id converted to text.
            val phoneNumberState = phoneNumberViewHolder.getPhoneNumberState()
            val result = phoneNumberViewHolder.phoneRepository.updatePhoneNumber(
                name = phoneNumberState.name,
                userId = phoneNumberState.id.toString(),
                phoneNumber = phoneNumberState.phone
            )
            when (result) {
                is Result.Success -> {
                    Timber.d("update phone success in consent view ")
                    return true
                }
                is Result.Fail -> {
                    Timber.d("update phone error in consent view ")
                    val code = result.failure.code
                    // These two codes are shown on the phone input field; all other failure codes
                    // go to errorMessageState.
                    if (code == 2002  || code ==  6002) {
                        phoneNumberViewHolder.showError(getErrorStringRes(result.failure.code))
                    } else {
                        errorMessageState.value = getErrorStringRes(result.failure.code)
                    }
                }
                else -> {
                    // Any result that is neither Success nor Fail gets the generic change-number
                    // message.
                    errorMessageState.value = R.string.verify_phone_number_alert_error_changing_number
                }
            }
        }
        // Reached only on failure paths, each of which has already set an error.
        return false
    }

    /**
     * The defaults reread the current state, so updateConsent(isMarketingOptIn = true) keeps the
     * existing isTosAccepted value.
     */
    fun updateConsent(isTosAccepted: Boolean = getConsentState().isTosAccepted, isMarketingOptIn: Boolean = getConsentState().isMarketingOptIn) {
        consentState.value = RegistrationViewModel.ConsentState(isTosAccepted, isMarketingOptIn, error = null)
    }

    fun getConsentState(): RegistrationViewModel.ConsentState {
        return consentState.value
    }

    private suspend fun callRegister(token: String, loginProvider: AuthenticationProvider) {
        // The marketing choice is read when registration runs, so later changes to the tick still
        // count.
        val isMarketingOptIn = getConsentState().isMarketingOptIn
        Timber.d("Call resister consent: $isMarketingOptIn")
        val user = userRepository.loginUser(
            token,
            isMarketingOptIn,
            loginProvider
        )
        // This cast throws if loginUser returns anything but LoggedIn, and tracking and navigation
        // then do not happen.
        user as User.LoggedIn
        trackingService.trackLogin(
            user,
            AccessType.SIGN_UP,
            loginType = LoginType.ANDROID
        )
        // The login is tracked first, then the SIGN_UP event, and only then does navigation to
        // search happen.
        trackingService.trackEvent(Event.SIGN_UP, emptyMap())
        navigator.navigateToSearch()
    }

    fun onConfirmClicked(provider: AuthenticationProvider, meldeliaUser: MeldeliaUser) {
        // Launched in viewModelScope, so the whole confirm flow is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            val phoneNumberState = phoneNumberViewHolder.getPhoneNumberState()
            val phone = phoneNumberState.phone
            // A missing number gets the same field error as one of the wrong length.
            if (phone == null) {
                phoneNumberViewHolder.showError(R.string.input_field_mobile_number_error_invalid_number)
                return@launch
            }
            // Valid numbers have 7 to 13 characters
            when (phone.length) {
                in MIN_PHONE_NUMBER_LENGTH..MAX_PHONE_NUMBER_LENGTH -> {}
                else -> {
                    phoneNumberViewHolder.showError(R.string.input_field_mobile_number_error_invalid_number)
                    return@launch
                }
            }
            val currentConsentState = getConsentState()
            // Terms errors go into consentState, not errorMessageState, and nothing is sent to the
            // server.
            if (!currentConsentState.isTosAccepted) {
                consentState.value = consentState.value.copy(
                    error = R.string.register_terms_and_conditions_required
                )
                return@launch
            }
            // This suspends until the phone update finishes, so registration starts only after it
            // succeeds.
            if (!updatePhoneNumber(provider, meldeliaUser)) return@launch
            doAsync {
                callRegister(accessToken, loginProvider)
            }
        }
    }

    /**
     * Dagger generates this factory, which supplies the assisted SavedStateHandle when it creates
     * the view model.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ConsentViewModel>
}

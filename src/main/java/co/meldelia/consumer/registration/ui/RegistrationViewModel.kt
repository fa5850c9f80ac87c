/*
 * Holds the registration screen's field state and runs sign-up. A click either registers an e-mail
 * user or updates a social user's phone number, and both paths end in handleRegistrationResult.
 * That function maps the result to navigation plus tracking, a field error, a general error id or
 * a bottom sheet. Field values live in Compose mutable states that the UI reads, while the phone
 * number and its errors stay in the injected PhoneNumberViewHolder.
 */
package co.meldelia.consumer.registration.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.meldelia.consumer.registration.PhoneNumberViewHolder
import co.meldelia.consumer.registration.ui.model.LoginType as RegistrationLoginType
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.User
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import co.meldelia.core.domain.usecase.RegisterUserUseCase
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.AccessType
import co.meldelia.core.tracking.Event
import co.meldelia.core.tracking.LoginType
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import co.meldelia.ui.components.BottomSheetAction
import co.meldelia.ui.components.BottomSheetData
import co.meldelia.ui.model.TextState
import com.example.coreview.errors.getErrorStringRes
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RegistrationViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,

    val registerUser: RegisterUserUseCase,
    val navigator: Navigator,
    val trackingService: TrackingService,
    val phoneNumberViewHolder: PhoneNumberViewHolder

) : BaseViewModel() {

    /**
     * SavedStateHandle is passed in through this factory when the view model is created, while
     * Dagger supplies the other dependencies.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<RegistrationViewModel>


    /**
     * The names and e-mail start with those of the "loginType" argument, or empty when absent.
     */
    private val startingLoginType = savedStateHandle.get<RegistrationLoginType>("loginType")
    val firstNameState = mutableStateOf(TextState(startingLoginType?.firstName ?: ""))
    val lastNameState = mutableStateOf(TextState(startingLoginType?.lastName ?: ""))
    /**
     * Private so that only updateEmail and handleRegistrationResult write it; readers get the
     * current value through getEmailState.
     */
    private val emailState = mutableStateOf(TextState(startingLoginType?.email ?: ""))
    val passwordState = mutableStateOf(TextState())
    private val consentState = mutableStateOf(ConsentState())
    fun getConsentState(): ConsentState {
        return consentState.value
    }
    fun getEmailState(): TextState {
        return emailState.value
    }
    /**
     * Input is trimmed, so leading or trailing spaces never reach the stored email; typing clears
     * the field's error.
     */
    fun updateEmail(text: String) {
        emailState.value = TextState(text.trim())
    }
    /**
     * Defaults read the current consent, so updateConsent(isMarketingOptIn = true) leaves the
     * terms flag unchanged; every call also clears the consent error.
     */
    fun updateConsent(isTosAccepted: Boolean = getConsentState().isTosAccepted, isMarketingOptIn: Boolean = getConsentState().isMarketingOptIn) {
        consentState.value = ConsentState(isTosAccepted, isMarketingOptIn, error = null)
    }

    /**
     * E-mail users register (the terms must be accepted first); social users, who are logged in
     * already, only add their phone number.
     */
    fun onRegisterClicked(loginType: RegistrationLoginType) {
        viewModelScope.launch {
            if (loginType is RegistrationLoginType.EmailLogin) {
                // Without accepted terms, the error id is set on consent state and the coroutine
                // returns before any network call.
                if (!getConsentState().isTosAccepted) {
                    consentState.value = getConsentState().copy(error = R.string.register_terms_and_conditions_required)
                    return@launch
                }
                // The phone state is read at click time and passed in together with this view
                // model.
                registerNormalEmailLoginUser(this@RegistrationViewModel, phoneNumberViewHolder.getState())
            } else {
                updatePhoneNumber(this@RegistrationViewModel)
            }
        }
    }

    /**
     * A non-null value asks the UI for a bottom sheet; handleRegistrationResult sets it for
     * results that are neither Success nor Fail.
     */
    val bottomSheetDataFlow = MutableStateFlow<BottomSheetData?>(null)
    /**
     * String resource id for failures not tied to a field; null when none is set.
     */
    val errorMessageState: MutableState<Int?> = mutableStateOf(null)

        data class ConsentState(
        val isTosAccepted: Boolean = false,
        val isMarketingOptIn: Boolean = false,
        val error: Int? = null
    )
    

    companion object {
        // Lives in the companion so that the top-level register and phone update functions can
        // call it, while it can still write the private emailState.
        fun handleRegistrationResult(
            viewModel: RegistrationViewModel,
            result: Result<*>
        ) {
            when (result) {
                is Result.Success -> {
                    Timber.d("Registration success.")
                    // Navigation is requested before the tracking calls, and the payload is cast
                    // to User.LoggedIn to track a sign-up login.
                    viewModel.navigator.navigateToSearch()
                    val user = result.data as User.LoggedIn
                    viewModel.trackingService.trackLogin(user, AccessType.SIGN_UP, LoginType.ANDROID)
                    viewModel.trackingService.trackEvent(Event.SIGN_UP, emptyMap())
                }

                is Result.Fail -> {
                    Timber.d("Failed to signup.")
                    // Error codes decide which field shows the error
                    when (result.data.code) {
                        // getErrorStringRes maps each code to a message id. For example, code 6002
                        // goes to the phone holder's setError, while an unlisted code such as 5000
                        // lands in errorMessageState.
                        2001, 2031, 4004 -> {
                            viewModel.emailState.value =
                                TextState.withErrorText(viewModel.getEmailState(), getErrorStringRes(result.data.code))
                        }
                        2002, 6002 -> {
                            viewModel.phoneNumberViewHolder.setError(getErrorStringRes(result.data.code ))
                        }
                        else -> {
                            viewModel.errorMessageState.value = getErrorStringRes(result.data.code )
                        }
                    }

                }

                else -> {
                    // Reached for any other Result case from either the registration or the phone
                    // update path, so both show this sheet about changing the number.
                    viewModel.bottomSheetDataFlow.value = BottomSheetData(
                        messageRes = R.string.verify_phone_number_alert_error_changing_number,
                        actions = listOf(
                            BottomSheetAction(R.string.general_ok)
                        )
                    )
                    Timber.d("Failed to signup.")
                }
            }
        }

    }
}

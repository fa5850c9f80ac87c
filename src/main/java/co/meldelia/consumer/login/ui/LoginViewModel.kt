/*
 * Holds the login form as state flows and runs the login. The screen writes typed text through
 * updateEmail and updatePassword. onLoginClicked checks the password, calls LoginUseCase and turns
 * the result into tracking plus navigation to search, or into an error resource. Field errors live
 * inside the field's TextState, while errors from the result go to errorMessageState, which each
 * new attempt clears first. onForgotPasswordClicked passes the current e-mail on to the
 * forgot-password screen as a navigation event.
 */
package co.meldelia.consumer.login.ui

import androidx.lifecycle.SavedStateHandle
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.User
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import co.meldelia.core.domain.usecase.LoginUseCase
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.AccessType
import co.meldelia.core.tracking.Event
import co.meldelia.core.tracking.LoginType
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import co.meldelia.ui.model.TextState
import com.example.coreview.errors.getErrorStringRes
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Backs the e-mail and password login: the e-mail comes in as the "email" argument.
 */
class LoginViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val loginUseCase: LoginUseCase,
    private val navigator: Navigator,
    private val trackingService: TrackingService
) : BaseViewModel() {

    /**
     * Lets the DI graph create this view model with a SavedStateHandle supplied at creation time,
     * alongside the injected use case, navigator and tracking service.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<LoginViewModel>

    /**
     * Starts with the "email" value from the saved state, or with empty text when that key is
     * absent.
     */
    val email = MutableStateFlow(TextState(savedStateHandle.get<String>("email") ?: ""))
    val password = MutableStateFlow(TextState())
    val isLoading = MutableStateFlow(false)
    val errorMessageState = MutableStateFlow<Int?>(null)

    fun updateEmail(text: String) {
        email.value = TextState(text.trim())
    }

    /**
     * Unlike the e-mail, the password is kept exactly as typed, spaces included. The new TextState
     * is built from the text alone, so an earlier missing-password error is not carried over.
     */
    fun updatePassword(text: String) {
        password.value = TextState(text)
    }

    fun onLoginClicked() {
        launch {
            errorMessageState.value = null
            // Only an empty password is rejected here, before any request. Its error goes onto the
            // password field, and isLoading is never set. The e-mail is sent as it stands.
            if (password.value.text.isEmpty()) {
                password.value = TextState.withErrorText(password.value, R.string.login_alert_missing_password)
                return@launch
            }
            // isLoading is true only for the duration of the login call.
            isLoading.value = true
            val result = loginUseCase.login(email.value.text, password.value.text)
            isLoading.value = false
            when (result) {
                is Result.Success -> {
                    val user = result.data
                    // A success whose user is not LoggedIn counts as an unknown error. For a
                    // logged-in user, the login and the LOGIN event are both tracked before
                    // navigating to search.
                    if (user is User.LoggedIn) {
                        trackingService.trackLogin(user, AccessType.LOG_IN, LoginType.ANDROID)
                        trackingService.trackEvent(Event.LOGIN, emptyMap())
                        navigator.navigateToSearch()
                    } else {
                        errorMessageState.value = R.string.error_string_error_unknown
                    }
                }
                is Result.Fail -> errorMessageState.value = getErrorStringRes(result.failure.code)
                else -> errorMessageState.value = R.string.error_string_error_unknown
            }
        }
    }

    /**
     * Posts rather than sets, so it can be called from any thread. The directions carry the
     * current e-mail text as their argument.
     */
    fun onForgotPasswordClicked() {
        navigation.postValue(
            NavigationEvent.NavigateTo(
                LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment(email.value.text)
            )
        )
    }
}

/*
 * Drives an email-entry screen by combining the typed email and an optional error string resource
 * into a UiState that the screen observes. The combining collector starts in init and runs in
 * viewModelScope, so uiState follows email only once that collector has run. On continue, the
 * current email goes through the registration-state use case. A failure sets an error message; a
 * success posts a navigation event to the login or registration destination.
 */
package co.meldelia.consumer.login.ui.enteremail

import androidx.lifecycle.viewModelScope
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.registration.ui.model.LoginType
import co.meldelia.core.domain.usecase.GetRegistrationState
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.viewmodel.BaseViewModel
import co.meldelia.ui.model.TextState
import co.meldelia.consumer.zeeride.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

class EnterEmailViewModel(private val registrationStateUseCase: GetRegistrationState) : BaseViewModel() {

    data class UiState(
        val email: TextState,
    )

    /**
     * A callable action object; invoking it starts validation of the email currently held in
     * uiState.
     */
    class OnContinueClicked(private val viewModel: EnterEmailViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.validateInputs()
        }
    }

    val uiState = MutableStateFlow(
        UiState(
            email = TextState()
        )
    )
    val email = MutableStateFlow("")
    /**
     * String resource id shown as the email error; null means no error.
     */
    private val errorMessageId = MutableStateFlow<Int?>(null)

    init {
        viewModelScope.launch {
            // Failures of the state collection are swallowed
            runCatching {
                combine(
                    email,
                    errorMessageId
                ) { email, errorMessageId ->
                    UiState(
                        email = TextState(text = email, errorText = errorMessageId)
                    )
                }.collect { uiState.value = it }
            }.onFailure { if (it is CancellationException) throw it }
        }
    }

    private fun validateInputs() {
        launch {
            // Clearing the error first removes any message left from an earlier attempt while this
            // check runs.
            errorMessageId.emit(null)
            // Reads the text mirrored into uiState by the init collector, not the email flow
            // directly.
            val email = uiState.value.email.text
            registrationStateUseCase.execute(email)
                .onFailure {
                    Timber.d(it.toString())
                    // Invalid-email failures get a specific message; any other failure shows the
                    // generic unknown error.
                    errorMessageId.emit(
                        if (it is Failure.InvalidEmail) R.string.login_alert_invalid_email
                        else R.string.error_string_error_unknown
                    )
                }
                .onSuccess {
                    Timber.d(it.toString())
                    // A registered address goes to login with its email; an unregistered one goes
                    // to registration as an email login.
                    if (it.registered) navigation.postValue(
                        NavigationEvent.NavigateTo(
                            EnterEmailFragmentDirections.actionEnterEmailFragmentToLoginFragment(it.email)
                        )
                    )
                    else if (!it.registered) navigation.postValue(
                        NavigationEvent.NavigateTo(
                            EnterEmailFragmentDirections.actionEnterEmailFragmentToRegistrationFragment(
                                LoginType.EmailLogin(it.email)
                            )
                        )
                    )
                }
        }
    }
}

/*
 * Keeps the reset form's state and sends the request. The e-mail comes from the saved state or the
 * user's edits. onSendClicked calls RequestPasswordUseCase, and the outcome either sets mailSent
 * or puts an error onto the e-mail field. isLoading frames each call, and the outcome is also kept
 * as returned in result.
 */
package co.meldelia.consumer.login.ui.forgotpassword

import androidx.lifecycle.SavedStateHandle
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import co.meldelia.core.domain.usecase.RequestPasswordUseCase
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import co.meldelia.ui.model.TextState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Asks for a password reset mail; the e-mail field starts with the "email" argument.
 */
class ForgotPasswordViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val requestPasswordUseCase: RequestPasswordUseCase
) : BaseViewModel() {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ForgotPasswordViewModel>

    /**
     * Empty when the saved state has no "email" entry.
     */
    val email = MutableStateFlow(TextState(savedStateHandle.get<String>("email") ?: ""))
    val isLoading = MutableStateFlow(false)
    /** Set once the server accepted the request. */
    val mailSent = MutableStateFlow(false)
    /**
     * Holds the last outcome as returned; null until the first send finishes.
     */
    val result = MutableStateFlow<Result<Any?>?>(null)

    /**
     * Trims each edit and builds a new TextState from the text alone, so an error set after a
     * failed send is not carried into the edited value.
     */
    fun updateEmail(text: String) {
        email.value = TextState(text.trim())
    }

    fun onSendClicked() {
        launch {
            isLoading.value = true
            val outcome = requestPasswordUseCase.requestPassword(email.value.text)
            isLoading.value = false
            result.value = outcome
            // InvalidEmail gets its own message, and any other failure shows the unknown error. An
            // outcome that is neither Success nor Fail changes nothing except result.
            when (outcome) {
                is Result.Success -> mailSent.value = true
                is Result.Fail -> email.value = TextState.withErrorText(
                    email.value,
                    if (outcome.failure is Failure.InvalidEmail) R.string.login_alert_invalid_email
                    else R.string.error_string_error_unknown
                )
                else -> {}
            }
        }
    }
}

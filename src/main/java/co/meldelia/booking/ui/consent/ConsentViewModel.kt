/*
 * Tracks whether the user ticked the terms checkbox and, on confirm, sends a consent update for
 * the current user. An unticked box sets an inline error in Compose state without calling the
 * service. Service results go out as one-off events: acceptEvents receives true on success, and
 * errorEvents receives a string resource id otherwise.
 */
package co.meldelia.booking.ui.consent

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import co.meldelia.api.model.request.TOSRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

internal class ConsentViewModel(
    private val service: MeldeliaService,
    private val getUser: GetUserUseCase
) : BaseViewModel() {
    /**
     * Compose state, so composables that read state recompose when it is replaced.
     */
    private val consentState = mutableStateOf(
        ConsentState(
            isTosAccepted = false,
            error = null
        )
    )
    /**
     * With no replay or buffer, emit waits for current collectors, and events emitted while
     * nothing collects are lost.
     */
    val errorEvents = MutableSharedFlow<Int>()
    val acceptEvents = MutableSharedFlow<Boolean>()

    /**
     * Suspends for the network call, so the caller supplies the coroutine scope; exceptions thrown
     * by the service are not caught here and reach the caller.
     */
    internal suspend fun onConfirmClicked() {
        Timber.d("On confirmed clicked.")
        if (state.isTosAccepted) {
            val res = service.updateUserConsent(
                id = getUser.getUserId(),
                userConsentPostRequest = TOSRequest(
                    operatorId = "".takeIf { it.isNotEmpty() }
                )
            )
            // Covers responses that arrive with a non-success status; the user then sees the
            // generic unknown-error message.
            if(res.isSuccessful){
                Timber.i("Suxxess tos accept.")
                acceptEvents.emit(true)
            } else {
                Timber.i("Unsuccessful tos accept.")
                errorEvents.emit(R.string.error_string_error_unknown)
            }
        } else {
            // This branch runs only with the box unticked, so it keeps isTosAccepted false and
            // adds the required-terms error.
            consentState.value = ConsentState(
                isTosAccepted = state.isTosAccepted,
                error = R.string.register_terms_and_conditions_required
            )
        }
    }

    val state: ConsentState
        get() = consentState.value

    /** The terms checkbox; ticking it clears the required-terms error. */
    fun onTosAcceptedChanged(accepted: Boolean) {
        // Unticking keeps any existing error rather than raising a new one; the error first
        // appears only on confirm.
        consentState.value = ConsentState(isTosAccepted = accepted, error = if (accepted) null else state.error)
    }

    data class ConsentState(
        val isTosAccepted: Boolean,
        @StringRes val error: Int?
    )
}

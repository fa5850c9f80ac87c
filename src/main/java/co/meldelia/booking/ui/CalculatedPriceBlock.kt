/*
 * Works out the price for a booking state and emits it into a LiveData scope. It sends the ids of
 * the chosen outbound and return times and stops, the passenger types, the booking type and the
 * tier to the price use case.
 */
package co.meldelia.booking.ui

import androidx.lifecycle.LiveDataScope
import co.meldelia.api.model.Amount
import co.meldelia.booking.ui.BookingViewModel.BookingState
import co.meldelia.core.util.Result
import com.example.coreview.errors.getErrorStringRes

internal suspend fun LiveDataScope<Amount?>.calculatedPriceBlock(state: BookingState, viewModel: BookingViewModel) {
    // Clearing the value first means an invalid state or a failed calculation leaves no stale
    // price from an earlier state.
    emit(null)
    if (!state.valid) {
        return
    }
    val result = viewModel.calculatePriceUseCase.calculatePrice(
        state.outboundPickUpTime?.id,
        state.outboundDropOffStop?.id,
        state.returnPickUpTime?.id,
        state.returnDropOffStop?.id,
        state.selectedPassengerTypes!!,
        state.type,
        state.selectedTierId
    )
    when (result) {
        is Result.Success -> {
            emit(result.value)
        }
        is Result.Fail -> {
            // The emitted price stays null, and the failure code is turned into a string resource
            // for errorMessage.
            viewModel.errorMessage.postValue(getErrorStringRes(result.failure.code))
        }
        // A cancelled calculation leaves the price cleared.
        else -> Unit
    }
}

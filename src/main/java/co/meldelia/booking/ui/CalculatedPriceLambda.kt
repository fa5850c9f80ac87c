/*
 * Maps each booking state to a lazily started LiveData whose builder block runs
 * calculatedPriceBlock with that state and the view model.
 */
package co.meldelia.booking.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import co.meldelia.api.model.Amount
import co.meldelia.booking.ui.BookingViewModel.BookingState

internal class CalculatedPriceLambda(
    private val viewModel: BookingViewModel
) : Function1<BookingState, LiveData<Amount?>> {
    override fun invoke(state: BookingState): LiveData<Amount?> {
        return liveData { calculatedPriceBlock(state, viewModel) }
    }
}

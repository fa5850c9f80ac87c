/*
 * Function object that applies a chosen BookingItem's selection to the current booking state and
 * returns the updated state.
 */
package co.meldelia.booking.ui

import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.ui.BookingViewModel.BookingState

internal object ApplyBookingItemSelection : (BookingState?, BookingItem) -> BookingState {
    override fun invoke(state: BookingState?, item: BookingItem) = item.applySelection(state!!)
}

/*
 * Enables return pick-up selection once the booking state holds an outbound pick-up time.
 */
package co.meldelia.booking.ui

import co.meldelia.booking.ui.BookingViewModel.BookingState

internal object BookingReturnPickUpSelectionEnabled : (BookingState) -> Boolean {
    override fun invoke(state: BookingState): Boolean {
        return state.outboundPickUpTime != null
    }
}

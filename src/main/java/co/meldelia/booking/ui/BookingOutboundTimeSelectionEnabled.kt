/*
 * Reports outbound time selection as enabled once the booking state holds an outbound drop-off
 * stop.
 */
package co.meldelia.booking.ui

import co.meldelia.booking.ui.BookingViewModel.BookingState

internal object BookingOutboundTimeSelectionEnabled : (BookingState) -> Boolean {
    override fun invoke(state: BookingState): Boolean {
        return state.outboundDropOffStop != null
    }
}

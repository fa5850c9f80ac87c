/*
 * Enables drop-off selection only once the state holds an outbound pick-up stop.
 */
package co.meldelia.booking.ui

import co.meldelia.booking.ui.BookingViewModel.BookingState

internal object DropOffSelectionEnabledLambda : Function1<BookingState, Boolean> {
    override fun invoke(state: BookingState): Boolean {
        return state.outboundPickUpStop != null
    }
}

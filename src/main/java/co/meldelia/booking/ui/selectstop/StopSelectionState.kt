package co.meldelia.booking.ui.selectstop

import androidx.annotation.StringRes
import co.meldelia.booking.domain.model.BookingJourneyStop

/**
 * preselectedStop is toggled by taps apart from selectedStop. listTitle is a string resource id.
 */
data class StopSelectionState(
    val stops: List<BookingJourneyStop>,
    val selectedStop: BookingJourneyStop?,
    val preselectedStop: BookingJourneyStop?,
    @StringRes val listTitle: Int
) {
    /** The stop shown in the details: the one tapped, which is not yet the booking's. */
    val focusedStop: BookingJourneyStop?
        get() = preselectedStop
}

/*
 * Sorts booking stops by name in natural order; compareValues puts a null name first.
 */
package co.meldelia.booking.ui.selectstop

import co.meldelia.booking.domain.model.BookingJourneyStop

class StopNameComparatorOne: Comparator<BookingJourneyStop> {
    override fun compare(first: BookingJourneyStop, second: BookingJourneyStop): Int {
        return compareValues(first.name, second.name)
    }
}

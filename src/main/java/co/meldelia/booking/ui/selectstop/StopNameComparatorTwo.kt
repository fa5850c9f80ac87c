/*
 * Orders booking stops alphabetically by name through compareValues, where a null name sorts
 * before others.
 */
package co.meldelia.booking.ui.selectstop

import co.meldelia.booking.domain.model.BookingJourneyStop

class StopNameComparatorTwo: Comparator<BookingJourneyStop> {
    override fun compare(first: BookingJourneyStop, second: BookingJourneyStop): Int {
        return compareValues(first.name, second.name)
    }
}

/*
 * Maps BookingData to its bookingItems, returned under the declared type Any?.
 */
package co.meldelia.booking.ui

import co.meldelia.booking.domain.model.BookingData

internal object BookingItemsSelector : (BookingData) -> Any? {
    override fun invoke(data: BookingData) = data.bookingItems
}

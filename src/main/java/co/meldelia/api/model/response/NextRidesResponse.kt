/*
 * Wraps a reply that lists upcoming bookings under the upcoming_bookings key.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.BookingApiModel

data class NextRidesResponse(
    val upcoming_bookings: List<BookingApiModel>,
)

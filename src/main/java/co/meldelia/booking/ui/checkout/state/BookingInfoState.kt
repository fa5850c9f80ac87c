/*
 * Holds the booking details shown at checkout as immutable values. rideStart and rideEnd default
 * to an empty string, while the dates, rides and riders default to null.
 */
package co.meldelia.booking.ui.checkout.state

import co.meldelia.booking.domain.model.BookingType
import java.util.Date

data class BookingInfoState(
    val bookingType: BookingType? = null,
    val isUnlimited: Boolean = false,
    val isAutoTopUpEnabled: Boolean = false,
    val hasDirectDebitEnabled: Boolean = false,
    val rideStart: String? = "",
    val rideEnd: String? = "",
    val outBound: Date? = null,
    val inBound: Date? = null,
    val dates: List<Date>? = null,
    val rides: String? = null,
    val riders: String? = null,
)

package co.meldelia.booking.domain.model

/**
 * What the booking form of a product offers: its title and one item per tab.
 */
data class BookingData(
    val title: String,
    val bookingItems: List<BookingItem>
)

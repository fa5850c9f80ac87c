package co.meldelia.booking.domain.model

/**
 * The kind of booking a form page makes. An enum, so it travels as a navigation argument as is.
 */
enum class BookingType {
    SINGLE,
    RETURN,
    PELVIRO;

    fun isSingleOrReturn(): Boolean = this == SINGLE || this == RETURN
}

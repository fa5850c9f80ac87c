package co.meldelia.booking.routing

/**
 * Navigation out of the booking flow's screens, within the booking activity.
 */
interface BookingNavigator {
    fun navigateToTimeTable()
}

package co.meldelia.booking.ui.checkout

/** What a chip of the confirmation screen opens. */
enum class ActionType {
    PICKUP,
    DROP_OFF,
    TIMETABLE,
    ABOUT_PASS
}

package co.meldelia.core.data.model

/**
 * Holds the kinds of page a ride can be offered on.
 */
class Ride {
    enum class Type {
        TRAVEL_PASS,
        EVENT,
        PRIVATE,
        RECURRING_PRODUCT,
        TAG
    }
}

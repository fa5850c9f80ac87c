package co.meldelia.api.model

/**
 * Snake-case names are the JSON keys; the departure time stays the raw string.
 */
data class JourneyStopForBooking(
        val id: String,
        val location: Location,
        val is_pickup: Boolean,
        val is_dropoff: Boolean,
        val departure_datetime: String
)

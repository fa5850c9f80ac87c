package co.meldelia.api.model

/**
 * Journey together with an ID and its start and end dates.
 */
data class JourneyForProduct(
        val id: String,
        val start_date: String,
        val end_date: String,
        val journey: JourneyForBooking
)

package co.meldelia.booking.domain.model

/**
 * The leg a bookable journey runs: out, or back.
 */
enum class JourneyType {
    OUTBOUND,
    RETURN
}

package co.meldelia.core.data.model

/**
 * The leg of a journey: out or back.
 */
enum class JourneyType {
    OUTBOUND,
    RETURN
}

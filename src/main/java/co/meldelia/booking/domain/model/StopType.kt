package co.meldelia.booking.domain.model

/**
 * What a stop can be used for on a journey or a travel pass tier.
 */
enum class StopType {
    PICK_UP,
    DROP_OFF,
    PICK_UP_AND_DROP_OFF
}

package co.meldelia.core.data.model

/**
 * Which list a cached travel plan belongs to; stored by name.
 */
enum class TravelplanType {
    UPCOMING,
    PAST
}

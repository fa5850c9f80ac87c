package co.meldelia.api.model.response.trackingdata

enum class WayStatus {
    NOT_STARTED,
    AT_STOP,
    ONGOING,
    COMPLETED
}

/**
 * A missing or unknown way_status counts as NOT_STARTED.
 */
fun String?.toDomainWayStatus(): WayStatus =
    WayStatus.values().firstOrNull { it.name == this } ?: WayStatus.NOT_STARTED

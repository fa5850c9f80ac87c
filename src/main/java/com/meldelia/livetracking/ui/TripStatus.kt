package com.meldelia.livetracking.ui

/**
 * Where the rider's trip stands, judged from the vehicle's current (or next) stop against the
 * pickup and drop-off stops of the timeline.
 */
enum class TripStatus {
    APPROACHING_PICKUP,
    MIDWAY,
    COMPLETED
}

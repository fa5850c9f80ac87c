/*
 * Holds one live tracking snapshot: the current and next stop, the last location, the way status,
 * the loop id and the heading.
 */
package com.meldelia.livetracking.domain.model

import co.meldelia.api.model.response.trackingdata.WayStatus
import co.meldelia.core.domain.model.timeline.Location

/**
 * currentName and nextName default to empty strings, so they can be left out. lastLocation may be
 * null.
 */
data class LiveTracking(
    val currentName: String = "",
    val nextName: String = "",
    val currentJourneyStopId: String,
    val nextJourneyStopId: String,
    val lastLocation: Location?,
    val wayStatus: WayStatus,
    val currentLoopId: String,
    val heading: Float
)

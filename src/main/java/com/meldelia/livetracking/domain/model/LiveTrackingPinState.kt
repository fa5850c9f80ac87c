/*
 * Holds pin flags, the pickup and drop-off locations, and optional trip info for the live tracking
 * state.
 */
package com.meldelia.livetracking.domain.model

import co.meldelia.core.domain.model.timeline.Location

import com.meldelia.livetracking.ui.TripInfo

data class LiveTrackingPinState(
    val isStartOn: Boolean,
    val isFinishOn: Boolean,
    val stopPooling: Boolean,
    val pickupLocation: Location,
    val dropOffLocation: Location,
    val tripInfo: TripInfo?
)

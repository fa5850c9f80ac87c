/*
 * Bundles the tracking model, an optional bus location, pin states and a heading for the screen to
 * draw.
 */
package com.meldelia.livetracking.ui

import co.meldelia.core.domain.model.timeline.Location

import com.meldelia.livetracking.domain.model.LiveTracking
import com.meldelia.livetracking.domain.model.LiveTrackingPinState

data class LiveTrackingUi(
    val data: LiveTracking,
    val currentBusLocation: Location?,
    val pinStatesUi: LiveTrackingPinState,
    val heading: Float
)

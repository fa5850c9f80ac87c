/*
 * Sealed UI states for live tracking: in-progress and completed trips carry LiveTrackingUi,
 * not-started carries pin state, and Error has an optional message.
 */
package com.meldelia.livetracking.ui

import com.meldelia.livetracking.domain.model.LiveTrackingPinState

sealed class LiveTrackingViewState {
    data class InProgress(
        val liveTrackingUi: LiveTrackingUi
    ) : LiveTrackingViewState()

    data class Completed(
        val liveTrackingUi: LiveTrackingUi
    ) : LiveTrackingViewState()

    data class NotStarted(
        val pinStatesUi: LiveTrackingPinState
    ) : LiveTrackingViewState()

    data class Error(
        val message: String? = null
    ) : LiveTrackingViewState()
}

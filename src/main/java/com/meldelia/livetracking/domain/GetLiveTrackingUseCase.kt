/*
 * Holds a poller that yields LiveTracking values for LiveTrackingPollerParams. It declares no
 * methods of its own.
 */
package com.meldelia.livetracking.domain

import co.meldelia.core.pooling.Poller

import com.meldelia.livetracking.data.LiveTrackingPollerParams
import com.meldelia.livetracking.domain.model.LiveTracking

class GetLiveTrackingUseCase(
    val liveTrackingPooling: Poller<LiveTracking, LiveTrackingPollerParams>
) {
}

/*
 * Polls the repository for live tracking every ten seconds as a cold flow that runs on the
 * injected dispatcher. Each fetched snapshot is emitted at once. A failed fetch throws from
 * getOrThrow and ends the flow. Polling also stops by throwing CancellationException once the last
 * snapshot's way status is COMPLETED.
 */
package com.meldelia.livetracking.data

import co.meldelia.api.model.response.trackingdata.WayStatus
import co.meldelia.core.pooling.Poller
import com.meldelia.livetracking.domain.model.LiveTracking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.CancellationException

class LiveTrackingPoller(
	private val repository: LiveTrackingDataRepository,
	private val dispatcher: CoroutineDispatcher,
) : Poller<LiveTracking, LiveTrackingPollerParams> {
	
	override fun poll(params: LiveTrackingPollerParams?): Flow<LiveTracking> = flow {
		// Null params still send a request, using an empty vehicle id.
		var result = repository.getTrackingData(params?.journeyVehicleId.orEmpty())
		emit(result.getOrThrow())
		while (true) {
			// This runs after each emit, so the completed snapshot is delivered before polling
			// stops.
			if (result.getOrNull()?.wayStatus == WayStatus.COMPLETED)
				throw CancellationException("Way status completed stop pooling")
			
			delay(POLLING_INTERVAL_MS)
			result = repository.getTrackingData(params?.journeyVehicleId.orEmpty())
			emit(result.getOrThrow())
		}
	}.flowOn(dispatcher)
}

/**
 * Ten seconds between requests, in milliseconds.
 */
private const val POLLING_INTERVAL_MS = 10000L

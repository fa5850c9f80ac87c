/*
 * Fetches live tracking data for one journey vehicle from the service and converts the response
 * into a domain LiveTracking returned as a Result.
 */
package com.meldelia.livetracking.data

import co.meldelia.api.model.response.trackingdata.toDomainWayStatus
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.suspendRunCatching
import co.meldelia.core.domain.model.timeline.Location
import co.meldelia.core.extension.parseDoubleOrZero
import com.meldelia.livetracking.domain.model.LiveTracking

class LiveTrackingDataRepository(
	val mapper: LiveTrackingDataMapper,
	val meldeliaService: MeldeliaService
) {
	
	/**
	 * The `!!` throws when the response body is null, and that throw happens inside the
	 * suspendRunCatching block.
	 */
	suspend fun getTrackingData(journeyVehicleId: String): Result<LiveTracking> = suspendRunCatching(block = {
		val data = meldeliaService.getLiveTrackingData(journeyVehicleId).body()!!
		with(mapper) {
			// Missing stop and loop ids become empty strings. lastLocation stays null when no
			// position is reported, and heading then falls back to 0.
			LiveTracking(
				currentJourneyStopId = data.currentStopId.orEmpty(),
				nextJourneyStopId = data.nextStopId.orEmpty(),
				lastLocation = data.lastPosition?.let { lastPosition ->
					Location(
						lastPosition.latitude.parseDoubleOrZero(),
						lastPosition.longitude.parseDoubleOrZero()
					)
				},
				currentLoopId = data.currentLoopId.orEmpty(),
				wayStatus = data.wayStatus.toDomainWayStatus(),
				heading = data.lastPosition?.heading ?: 0f
			)
		}
	})
	
}

/*
 * Carries the journey vehicle id that the poller sends with every tracking request.
 */
package com.meldelia.livetracking.data

data class LiveTrackingPollerParams(
	val journeyVehicleId: String,
)

/*
 * Trip details for the bottom sheet; arrivalTime may be null.
 */
package com.meldelia.livetracking.ui

import java.util.Date

data class TripInfo(
    val vehicleInfo: String,
    val registrationNumber: String,
    val tripStatus : TripStatus,
    val arrivalTime: Date?
)

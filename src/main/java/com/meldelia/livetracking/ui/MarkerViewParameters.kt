/*
 * Marker location plus an optional resource id; copyWithLocation swaps only the location.
 */
package com.meldelia.livetracking.ui

import co.meldelia.core.domain.model.timeline.Location

data class MarkerViewParameters(
    val location: Location,
    val resource: Int?
) {
    fun copyWithLocation(location: Location) = copy(location = location)
}

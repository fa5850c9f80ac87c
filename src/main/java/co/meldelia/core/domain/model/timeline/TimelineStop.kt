/*
 * One stop on a timeline, with an optional position and times; TimelineDataRepository fills empty
 * strings and nulls for missing stops.
 */
package co.meldelia.core.domain.model.timeline

import java.util.Date

data class TimelineStop(
    val journeyVehicleStopId: String,
    val name: String,
    val loopId: String,
    val location: Location?,
    val arrivalDatetime: Date?,
    val departureDatetime: Date?,
    val journeyStopId: String,
)

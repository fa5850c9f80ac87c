package co.meldelia.core.domain.mapper

import co.meldelia.core.domain.model.TimeStop
import co.meldelia.core.extension.parseTimestamp

/**
 * A timetable row of the API as the app shows it; a date in none of the API's forms throws.
 */
class TimeTableMapper {
    fun map(stop: co.meldelia.api.model.response.TimeStop): TimeStop = TimeStop(
        departureLocationId = stop.departureLocationId,
        departureStopId = stop.departureStopId,
        departureStop = stop.departureStop,
        arrivalLocationId = stop.arrivalLocationId,
        arrivalStopId = stop.arrivalStopId,
        arrivalStop = stop.arrivalStop,
        departureDate = stop.departureDate.parseTimestamp(),
        arrivalDate = stop.arrivalDate.parseTimestamp(),
        journeyVehicleId = stop.journeyVehicleId,
        trackingAvailable = stop.trackingAvailable
    )
}

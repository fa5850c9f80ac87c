/*
 * Describes one trip between two stops, with departure and arrival times, the vehicle, and whether
 * tracking is available.
 */
package co.meldelia.core.domain.model

import java.util.Date
import java.util.concurrent.TimeUnit

data class TimeStop(
    val departureLocationId: String,
    val departureStopId: String,
    val departureStop: String,
    val arrivalLocationId: String,
    val arrivalStopId: String,
    val arrivalStop: String,
    val departureDate: Date,
    val arrivalDate: Date,
    val journeyVehicleId: String,
    val trackingAvailable: Boolean
) {
    /**
     * Counts whole minutes, with any part minute cut off: 90,000 ms gives 1, and an arrival before
     * departure gives a negative value.
     */
    val durationInMinutes = TimeUnit.MILLISECONDS.toMinutes(this.arrivalDate.time - this.departureDate.time)
}

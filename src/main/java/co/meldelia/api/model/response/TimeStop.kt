/*
 * Describes one leg from a departure stop to an arrival stop, with each end's location id, stop
 * id, name and date, plus the journey vehicle id and a tracking flag. Gson fills each field from a
 * snake_case JSON key through @SerializedName. Dates stay raw strings, so callers must parse them.
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

data class TimeStop(
    @SerializedName("departure_location_id")
    val departureLocationId: String,
    @SerializedName("departure_stop_id")
    val departureStopId: String,
    @SerializedName("departure_stop")
    val departureStop: String,
    @SerializedName("departure_date")
    val departureDate: String,
    @SerializedName("arrival_location_id")
    val arrivalLocationId: String,
    @SerializedName("arrival_stop_id")
    val arrivalStopId: String,
    @SerializedName("arrival_stop")
    val arrivalStop: String,
    @SerializedName("arrival_date")
    val arrivalDate: String,
    @SerializedName("journey_vehicle_id")
    val journeyVehicleId: String,
    @SerializedName("tracking_available")
    val trackingAvailable: Boolean
)

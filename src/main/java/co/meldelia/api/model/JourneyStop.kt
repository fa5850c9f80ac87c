/*
 * Holds one stop of a journey, with Gson mapping the snake_case JSON keys onto camelCase
 * properties.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only journeyVehicleStopId is declared nullable, and both dates stay as raw strings.
 */
data class JourneyStop(
        @SerializedName("arrival_date")
        val arrivalDate: String,
        @SerializedName("departure_date")
        val departureDate: String,
        @SerializedName("journey_stop_id")
        val journeyStopId: String,
        @SerializedName("journey_vehicle_stop_id")
        val journeyVehicleStopId: String?,
        @SerializedName("location")
        val location: Location,
        @SerializedName("stop")
        val stop: Stop
)

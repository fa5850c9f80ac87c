/*
 * One stop on a timeline, with its place and arrival and departure times, mapped from snake_case
 * JSON keys.
 */
package co.meldelia.api.model.response.timeline

import co.meldelia.api.model.Location
import com.google.gson.annotations.SerializedName

data class StopData(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("location")
    val location: Location,
    @SerializedName("loop_id")
    val loopId: String?,
    @SerializedName("arrival_datetime")
    val arrivalDatetime: String,
    @SerializedName("journey_stop_id")
    val journeyStopId: String,
    @SerializedName("departure_datetime")
    val departureDatetime: String
)

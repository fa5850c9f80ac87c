/*
 * Names a journey segment by its pickup and dropoff stop IDs; the property dropofStopId is still
 * written as dropoff_stop_id.
 */
package co.meldelia.api.model.request

import com.google.gson.annotations.SerializedName

data class CapacityItem(
    @SerializedName("journey_id")
    val journeyId: String,
    @SerializedName("pickup_stop_id")
    val pickUpStopId: String,
    @SerializedName("dropoff_stop_id")
    val dropofStopId: String
)

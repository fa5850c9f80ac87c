/*
 * Timeline payload: the stops plus vehicle details, with every field nullable, so Gson leaves
 * absent keys null.
 */
package co.meldelia.api.model.response.timeline

import com.google.gson.annotations.SerializedName

data class TimelineData(
    @SerializedName("stops")
    val stops: List<StopData>?,
    @SerializedName("current_stop")
    val currentStop: String?,
    @SerializedName("next_stop")
    val nextStop: String?,
    @SerializedName("first_stop")
    val firstStop: StopData?,
    @SerializedName("last_stop")
    val lastStop: StopData?,
    @SerializedName("vehicle_description")
    val vehicleDescription: String?,
    @SerializedName("registration_number")
    val registrationNumber: String?
)

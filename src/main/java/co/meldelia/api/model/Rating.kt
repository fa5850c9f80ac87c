package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

/**
 * rating and comment are null until the rider gives them.
 */
data class Rating(
    @SerializedName("id") val id: String,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("journey_vehicle_id") val journeyVehicleId: String,
    @SerializedName("travel_plan_id") val travelplanId: String
)

package co.meldelia.api.model.response.trackingdata

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are strings in the JSON; heading is in degrees.
 */
data class LastPosition(
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("heading") val heading: Float?
)

/*
 * Gson writes journeyId and riderId under snake_case JSON keys; guests defaults to null.
 */
package co.meldelia.api.model.request

import com.google.gson.annotations.SerializedName

data class OptIn(
    @SerializedName("journey_id") val journeyId: String,
    val guests: Int? = null,
    @SerializedName("rider_id") val riderId: String?,
)

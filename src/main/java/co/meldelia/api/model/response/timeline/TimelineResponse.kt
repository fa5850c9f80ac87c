/*
 * Wrapper whose JSON data field holds the TimelineData payload.
 */
package co.meldelia.api.model.response.timeline

import com.google.gson.annotations.SerializedName

data class TimelineResponse(
    @SerializedName("data") val data: TimelineData
)

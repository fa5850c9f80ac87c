package co.meldelia.api.model.response.trackingdata

import com.google.gson.annotations.SerializedName

/**
 * Where a journey vehicle is now. Every field may be missing; way_status stays the raw string
 * (see toDomainWayStatus).
 */
data class LiveTrackingData(
    @SerializedName("current_stop_id") val currentStopId: String?,
    @SerializedName("next_stop_id") val nextStopId: String?,
    @SerializedName("last_position") val lastPosition: LastPosition?,
    @SerializedName("current_loop_id") val currentLoopId: String?,
    @SerializedName("way_status") val wayStatus: String?
)

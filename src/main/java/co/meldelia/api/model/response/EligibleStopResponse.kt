/*
 * Wraps a list of stops in a data field; Gson annotations map each stop's snake_case JSON keys to
 * camelCase fields.
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

data class EligibleStopResponse (
    val data: List<EligibleStop>
) {

    /**
     * This is a plain class rather than a data class, so it has no generated equals, copy or
     * toString.
     */
    class EligibleStop(
        val id: String,
        val name: String,
        val lat: Double,
        val lng: Double,
        @SerializedName("stop_id")
        val stopId: String,
        @SerializedName("stop_name")
        val stopName: String,
        @SerializedName("is_pickup")
        val isPickup: Boolean,
        @SerializedName("is_dropoff")
        val isDropoff: Boolean,
        val address: String,
        @SerializedName("route_ids")
        val routeIds: List<String>,
        @SerializedName("journey_stop_ids")
        val journeyStopIds: List<String>?
    )
}

/*
 * Holds one page of PelviRo items, read from the data key into travelPasses, with page counters.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.PelviRo

import com.google.gson.annotations.SerializedName

class TravelPassesForTravelResponse(
    @SerializedName("data") val travelPasses: List<PelviRo>,
    val page: Int,
    val per_page: Int,
    val total: Int,
    val total_pages: Int
)

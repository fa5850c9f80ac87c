/*
 * Gson model for one page of upcoming travel plans, read from the JSON data field, with paging
 * counts.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.TravelPlan
import com.google.gson.annotations.SerializedName

data class UpcomingRidesResponse(
    @SerializedName("data") val productData: List<TravelPlan>,
    val page: Int,
    val per_page: Int,
    val total: Int,
    val total_pages: Int,
    val auto_allocation_async_process_running: Boolean
)

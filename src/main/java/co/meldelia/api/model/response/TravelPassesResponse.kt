/*
 * Paged PelviRo list: the data key maps to productData, alongside page, per_page, total and
 * total_pages.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.PelviRo

import com.google.gson.annotations.SerializedName

data class TravelPassesResponse(
    @SerializedName("data") val productData: List<PelviRo>,
    val page: Int,
    val per_page: Int,
    val total: Int,
    val total_pages: Int
)

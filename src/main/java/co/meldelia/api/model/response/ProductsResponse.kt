/*
 * One page of RecurringProduct items with paging counters.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.RecurringProduct
import com.google.gson.annotations.SerializedName

data class ProductsResponse(
    @SerializedName("data")
    val productData: List<RecurringProduct>,
    val page: Int,
    val per_page: Int,
    val total: Int,
    val total_pages: Int
)

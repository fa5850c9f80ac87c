/*
 * Holds one page of a paginated list of Page items, together with its paging counts.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.Page
import com.google.gson.annotations.SerializedName

/**
 * The type parameter T lets callers read a subtype of Page, and the list arrives under the JSON
 * key data.
 */
data class PagesResponse<T: Page>(
    @SerializedName("data")
    val pageData: List<T>,
    val page: Int,
    val per_page: Int,
    val total: Int,
    val total_pages: Int,
)

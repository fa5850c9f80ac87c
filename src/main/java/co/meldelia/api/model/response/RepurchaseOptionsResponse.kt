/*
 * Wraps the list of repurchase options found under the JSON key data.
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

data class RepurchaseOptionsResponse(
    @SerializedName("data")
    val data: List<RepurchaseOptionResponseItem> = emptyList()
)

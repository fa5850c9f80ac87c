/*
 * Pairs a product name with its Business, deserialized by Gson.
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

data class ProductBusinessResponse(
    @SerializedName("product_name")
    val productName: String,
    val business: Business
)

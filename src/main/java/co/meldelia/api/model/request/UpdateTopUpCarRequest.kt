/*
 * Carries one non-null product purchase id, serialized as product_purchase_id.
 */
package co.meldelia.api.model.request

import com.google.gson.annotations.SerializedName

data class UpdateTopUpCarRequest(
    @SerializedName("product_purchase_id")
    val productPurchaseId: String
)

/*
 * Pairs a product purchase with a passenger type, and both values are serialized under snake_case
 * keys.
 */
package co.meldelia.api.model.request

import com.google.gson.annotations.SerializedName

data class UpdateLinkedPassesRequestItem(
    @SerializedName("product_purchase_id")
    val productPurchaseId: String,
    @SerializedName("passenger_type_id")
    val passengerTypeId: String
)

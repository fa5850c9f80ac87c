/*
 * Reports a payment's id, whether further action is required, and an optional product purchase id.
 */
package co.meldelia.api.model.response

data class PaymentResponse(
    val payment_id: String,
    val requires_action: Boolean,
    val product_purchase_id: String?,
)

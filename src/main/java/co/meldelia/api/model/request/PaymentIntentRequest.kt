/*
 * Wraps a single reservation_id for a payment intent request.
 */
package co.meldelia.api.model.request

data class PaymentIntentRequest(
    val reservation_id: String,
)

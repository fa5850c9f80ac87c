/*
 * Ties a payment ID to a reservation and a payment account.
 */
package co.meldelia.api.model.request

data class ConfirmPaymentRequest(
    val payment_id: String,
    val reservation_id: String,
    val payment_account: String,
)

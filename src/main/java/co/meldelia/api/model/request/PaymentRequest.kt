/*
 * Carries payment data for a reservation: token and postcode may be null, auto_top_up defaults to
 * false, and save_credit_card must be given.
 */
package co.meldelia.api.model.request

data class PaymentRequest(
    val token: String?,
    val reservation_id: String,
    val payment_account: String,
    val postcode: String?,
    val auto_top_up: Boolean = false,
    val save_credit_card: Boolean
)

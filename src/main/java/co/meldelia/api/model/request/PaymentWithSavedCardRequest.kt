/*
 * Request body for paying a reservation by stored card; auto_top_up defaults false.
 */
package co.meldelia.api.model.request

data class PaymentWithSavedCardRequest(
    val reservation_id: String,
    val payment_account: String,
    val stored_payment_id: String?,
    val auto_top_up: Boolean = false
)

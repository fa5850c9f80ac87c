/*
 * Request body that pairs a product purchase and account with a card token and postcode.
 */
package co.meldelia.api.model.request

data class CreateCreditCardRequest(
    val product_purchase_id: String,
    val payment_account: String,
    val postcode: String,
    val token: String
)

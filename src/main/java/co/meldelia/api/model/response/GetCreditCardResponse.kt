/*
 * Wraps the list of credit card entries in a data field.
 */
package co.meldelia.api.model.response

data class GetCreditCardResponse(
    val data: List<CreditCardData>
)

/*
 * Holds the card form's inputs and chosen market, with defaults that describe a fresh form.
 */
package co.meldelia.booking.ui.payment.creditcard

import co.meldelia.core.data.model.Market
import java.util.Date

data class CreditCardFormUiState(
    val selectedMarket: Market? = null,
    val holderName: String = "",
    val cardNumber: String = "",
    val expiryDate: Date = Date(),
    val cvc: String = "",
    val postalCode: String = "",
    val saveCard: Boolean = false
)

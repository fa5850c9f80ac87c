/*
 * Holds the card form input as nullable strings, with saving the card off by default.
 */
package co.meldelia.booking.ui.checkout.state

data class CardDetailsState(
    val cardType: CardTypeUiModel? = null,
    val nameOnCard: String? = null,
    val cardNumber: String? = null,
    val expiryDate: String? = null,
    val ccv: String? = null,
    val postCode: String? = null,
    val saveCardDetails: Boolean = false
)

/*
 * Holds one error message per card form field, each defaulting to an empty string.
 */
package co.meldelia.booking.ui.payment.creditcard

data class CreditCardFormUiErrorState(
    val holderNameError: String = "",
    val cardNumberError: String = "",
    val expiryDateError: String = "",
    val cvcError: String = "",
    val postalCodeError: String = ""
)

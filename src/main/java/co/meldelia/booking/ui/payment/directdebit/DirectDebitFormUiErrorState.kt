/*
 * Error text for each form field, empty by default; deferredSetupIntent sets only sort code,
 * account number, postal code and generic.
 */
package co.meldelia.booking.ui.payment.directdebit

data class DirectDebitFormUiErrorState(
    val fullNameError: String = "",
    val sortCodeError: String = "",
    val accountNumberError: String = "",
    val postalCodeError: String = "",
    val townOrCityError: String = "",
    val addressError: String = "",
    val genericError: String = ""
)

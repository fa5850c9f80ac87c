/*
 * The form's current entries; buildDetailsState copies all of them except saveCard and
 * paymentMethodId into DirectDebitDetailsState.
 */
package co.meldelia.booking.ui.payment.directdebit

data class DirectDebitFormUiState(
    val fullName: String,
    val sortCode: String,
    val accountNumber: String,
    val postalCode: String,
    val saveCard: Boolean,
    val townOrCity: String,
    val address: String,
    val optionalAddress: String,
    val paymentMethodId: String?
)

/*
 * Models the card form's submission as a closed set of states that a `when` can match
 * exhaustively.
 */
package co.meldelia.booking.ui.payment.creditcard

import co.meldelia.core.data.model.PaymentMethod

sealed class CreditCardFormState {
    object Idle : CreditCardFormState()
    object Loading : CreditCardFormState()
    /**
     * Success carries the created PaymentMethod, and Error carries a message string.
     */
    data class Success(val paymentMethod: PaymentMethod) : CreditCardFormState()
    data class Error(val error: String) : CreditCardFormState()
}

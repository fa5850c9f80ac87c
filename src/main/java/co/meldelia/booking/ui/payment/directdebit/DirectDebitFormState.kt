/*
 * Form progress: idle, loading, success with a Stripe payment method, or error text.
 */
package co.meldelia.booking.ui.payment.directdebit

import com.stripe.android.model.PaymentMethod

sealed class DirectDebitFormState {
    data class Success(val paymentMethod: PaymentMethod) : DirectDebitFormState()
    object Idle : DirectDebitFormState()
    /**
     * A class, so instances compare by identity.
     */
    class Loading : DirectDebitFormState()
    data class Error(val error: String) : DirectDebitFormState()
}

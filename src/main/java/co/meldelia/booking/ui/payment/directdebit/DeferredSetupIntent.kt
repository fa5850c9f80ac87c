/*
 * Turns the form's current entries into a Stripe payment method and returns its id, or null.
 * Entries come from buildDetailsState, and a null from toPaymentMethodCreateParams returns null
 * before Stripe is called. Only InvalidRequestException is caught; for a client error, Stripe's
 * param picks the field of mutableErrorState that gets the message, and unmatched params go to
 * genericError.
 */
package co.meldelia.booking.ui.payment.directdebit

import com.stripe.android.createPaymentMethod
import com.stripe.android.core.exception.InvalidRequestException
import timber.log.Timber

internal suspend fun DirectDebitFormViewModel.deferredSetupIntent(): String? {
    return try {
        val paymentMethodCreateParams = buildDetailsState().toPaymentMethodCreateParams() ?: return null
        stripe.createPaymentMethod(paymentMethodCreateParams).id
    } catch (e: InvalidRequestException) {
        Timber.e(e)
        if (e.isClientError()) {
            // The postal code case shows fixed text rather than Stripe's message.
            val param = e.stripeError?.param
            val errorMessage = e.stripeError?.message ?: ""

            // Show Stripe's rejection on the form field it refers to
            when (param) {
                "bacs_debit[account_number]" -> mutableErrorState.value =
                    mutableErrorState.value.copy(
                        accountNumberError = errorMessage
                    )
                "bacs_debit[postal_code]" -> mutableErrorState.value =
                    mutableErrorState.value.copy(
                        postalCodeError = "Invalid postal code"
                    )
                "bacs_debit[sort_code]" -> mutableErrorState.value =
                    mutableErrorState.value.copy(
                        sortCodeError = errorMessage
                    )
                else -> mutableErrorState.value =
                    mutableErrorState.value.copy(
                        genericError = errorMessage
                    )
            }
        }
        // Reached after logging; non-client errors leave the error state unchanged.
        null
    }
}

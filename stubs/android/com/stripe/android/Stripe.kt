// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.stripe.android.core.StripeError
import com.stripe.android.core.exception.InvalidRequestException
import com.stripe.android.exception.CardException
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import java.util.concurrent.atomic.AtomicInteger

class Stripe @JvmOverloads constructor(
    context: Context,
    val publishableKey: String,
    val stripeAccountId: String? = null
) {
    private val pendingClientSecrets = mutableListOf<String>()

    /**
     * Starts the next action (3-D Secure) of a payment. The stand-in shows nothing: it records the
     * client secret; the answer comes through [onPaymentResult].
     */
    @JvmOverloads
    fun handleNextActionForPayment(
        activity: ComponentActivity,
        clientSecret: String,
        stripeAccountId: String? = this.stripeAccountId
    ) {
        pendingClientSecrets.add(clientSecret)
        StripeStandIn.handledClientSecrets.add(clientSecret)
    }

    /**
     * Answers a payment authentication started here. Returns false for a request code that is
     * not a payment's. The intent is "succeeded" only when [StripeStandIn.paymentCompleted] is set.
     */
    fun onPaymentResult(
        requestCode: Int,
        data: Intent?,
        callback: ApiResultCallback<PaymentIntentResult>
    ): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE) return false
        val clientSecret = data?.getStringExtra(EXTRA_CLIENT_SECRET)
            ?: pendingClientSecrets.lastOrNull()
            ?: StripeStandIn.handledClientSecrets.lastOrNull()
            ?: ""
        val status = if (StripeStandIn.paymentCompleted) {
            StripeIntent.Status.Succeeded
        } else {
            StripeIntent.Status.RequiresPaymentMethod
        }
        callback.onSuccess(PaymentIntentResult(PaymentIntent(clientSecret.substringBefore("_secret"), clientSecret, status)))
        return true
    }

    /** Creates a payment method offline from the details given; a card number must pass Luhn. */
    @JvmOverloads
    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = this.stripeAccountId,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        try {
            callback.onSuccess(createPaymentMethodSynchronous(paymentMethodCreateParams))
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    internal fun createPaymentMethodSynchronous(params: PaymentMethodCreateParams): PaymentMethod {
        val id = "pm_standin_" + COUNTER.incrementAndGet()
        params.card?.let { card ->
            val number = card.number.orEmpty().filter { it.isDigit() }
            if (number.length < 12 || !luhn(number)) {
                throw CardException(StripeError("card_error", "Your card number is incorrect.", "incorrect_number", "number"))
            }
            return PaymentMethod(
                id = id,
                type = PaymentMethod.Type.Card,
                billingDetails = params.billingDetails,
                card = PaymentMethod.Card(
                    brand = CardBrand.fromCardNumber(number),
                    last4 = number.takeLast(4),
                    expiryMonth = card.expiryMonth,
                    expiryYear = card.expiryYear
                )
            )
        }
        val bacs = params.bacsDebit ?: throw invalid(null, "No payment method details given.")
        if (bacs.accountNumber.length != 8 || bacs.accountNumber.any { !it.isDigit() }) {
            throw invalid("bacs_debit[account_number]", "Your account number is invalid.")
        }
        if (bacs.sortCode.filter { it.isDigit() }.length != 6) {
            throw invalid("bacs_debit[sort_code]", "Your sort code is invalid.")
        }
        if (params.billingDetails?.address?.postalCode.isNullOrBlank()) {
            throw invalid("bacs_debit[postal_code]", "Your postcode is missing.")
        }
        return PaymentMethod(
            id = id,
            type = PaymentMethod.Type.BacsDebit,
            billingDetails = params.billingDetails,
            bacsDebit = PaymentMethod.BacsDebit(
                last4 = bacs.accountNumber.takeLast(4),
                sortCode = bacs.sortCode.filter { it.isDigit() }
            )
        )
    }

    private fun invalid(param: String?, message: String) = InvalidRequestException(
        stripeError = StripeError(type = "invalid_request_error", message = message, param = param),
        statusCode = 400,
        message = message
    )

    companion object {
        /** The card number's checksum (Luhn): true for a number that may be a card's. */
        internal fun luhn(number: String): Boolean {
            var sum = 0
            number.reversed().forEachIndexed { i, c ->
                var d = c - '0'
                if (i % 2 == 1) {
                    d *= 2
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return sum % 10 == 0
        }

        const val PAYMENT_REQUEST_CODE = 50000
        const val SETUP_REQUEST_CODE = 50001
        const val EXTRA_CLIENT_SECRET = "stripe_standin_client_secret"
        private val COUNTER = AtomicInteger()
    }
}

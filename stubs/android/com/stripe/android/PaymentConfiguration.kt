// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(val publishableKey: String, val stripeAccountId: String? = null) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
            instance = PaymentConfiguration(publishableKey, stripeAccountId)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}

// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android

import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

/** The suspend form of [Stripe.createPaymentMethod]; throws the Stripe exception on failure. */
suspend fun Stripe.createPaymentMethod(
    paymentMethodCreateParams: PaymentMethodCreateParams,
    idempotencyKey: String? = null,
    stripeAccountId: String? = this.stripeAccountId
): PaymentMethod = createPaymentMethodSynchronous(paymentMethodCreateParams)

// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android

import com.stripe.android.model.PaymentIntent

/** The outcome of a payment authentication: the payment intent in its new state. */
class PaymentIntentResult(val intent: PaymentIntent)

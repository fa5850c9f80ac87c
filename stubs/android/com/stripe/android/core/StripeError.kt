// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android.core

data class StripeError(
    val type: String? = null,
    val message: String? = null,
    val code: String? = null,
    val param: String? = null
)

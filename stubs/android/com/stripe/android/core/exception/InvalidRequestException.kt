// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android.core.exception

import com.stripe.android.core.StripeError

open class StripeException(
    val stripeError: StripeError? = null,
    val statusCode: Int = 0,
    message: String? = stripeError?.message
) : Exception(message) {
    fun isClientError(): Boolean = statusCode in 400..499
}

class InvalidRequestException(
    stripeError: StripeError? = null,
    statusCode: Int = 0,
    message: String? = stripeError?.message
) : StripeException(stripeError, statusCode, message)

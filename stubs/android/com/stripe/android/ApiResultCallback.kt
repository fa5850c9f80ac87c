// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}

// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android

/**
 * The stand-in's switchboard: what the stand-in "Stripe" answers. Nothing in the app writes it; a
 * test's own call does.
 */
object StripeStandIn {
    /** When false (the default), every payment result is "requires payment method": not paid. */
    @JvmStatic
    @Volatile
    var paymentCompleted: Boolean = false

    /** The client secrets the app asked to authenticate (3-D Secure), oldest first. */
    @JvmStatic
    val handledClientSecrets: MutableList<String> = mutableListOf()

    /** Back to the defaults (unpaid, nothing recorded). */
    @JvmStatic
    fun reset() {
        paymentCompleted = false
        handledClientSecrets.clear()
    }
}

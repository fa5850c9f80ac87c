// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android.exception

import com.stripe.android.core.StripeError
import com.stripe.android.core.exception.StripeException

/** A card the provider refuses (a number that is incorrect, a declined card): HTTP 402. */
class CardException(stripeError: StripeError) : StripeException(stripeError, 402)

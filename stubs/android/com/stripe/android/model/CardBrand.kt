// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android.model

enum class CardBrand(val code: String, val displayName: String) {
    AmericanExpress("amex", "American Express"),
    Visa("visa", "Visa"),
    MasterCard("mastercard", "Mastercard"),
    Unknown("unknown", "Unknown");

    companion object {
        @JvmStatic
        fun fromCardNumber(number: String?): CardBrand {
            val n = number.orEmpty()
            return when {
                n.startsWith("34") || n.startsWith("37") -> AmericanExpress
                n.startsWith("4") -> Visa
                n.startsWith("5") || n.startsWith("2") -> MasterCard
                else -> Unknown
            }
        }
    }
}

// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android.model

class PaymentMethodCreateParams private constructor(
    val type: PaymentMethod.Type,
    val card: Card? = null,
    val bacsDebit: BacsDebit? = null,
    val billingDetails: PaymentMethod.BillingDetails? = null
) {
    class Card internal constructor(
        val number: String?,
        val expiryMonth: Int?,
        val expiryYear: Int?,
        val cvc: String?
    ) {
        class Builder {
            private var number: String? = null
            private var expiryMonth: Int? = null
            private var expiryYear: Int? = null
            private var cvc: String? = null

            fun setNumber(number: String?) = apply { this.number = number }
            fun setExpiryMonth(expiryMonth: Int?) = apply { this.expiryMonth = expiryMonth }
            fun setExpiryYear(expiryYear: Int?) = apply { this.expiryYear = expiryYear }
            fun setCvc(cvc: String?) = apply { this.cvc = cvc }
            fun build() = Card(number, expiryMonth, expiryYear, cvc)
        }
    }

    data class BacsDebit(val accountNumber: String, val sortCode: String)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(card: Card, billingDetails: PaymentMethod.BillingDetails? = null) =
            PaymentMethodCreateParams(PaymentMethod.Type.Card, card = card, billingDetails = billingDetails)

        @JvmStatic
        fun create(bacsDebit: BacsDebit, billingDetails: PaymentMethod.BillingDetails) =
            PaymentMethodCreateParams(PaymentMethod.Type.BacsDebit, bacsDebit = bacsDebit, billingDetails = billingDetails)
    }
}

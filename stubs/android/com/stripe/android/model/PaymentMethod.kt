// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android.model

data class PaymentMethod(
    val id: String?,
    val type: Type? = null,
    val billingDetails: BillingDetails? = null,
    val card: Card? = null,
    val bacsDebit: BacsDebit? = null
) {
    enum class Type(val code: String) {
        Card("card"),
        BacsDebit("bacs_debit")
    }

    data class BillingDetails(
        val address: Address? = null,
        val email: String? = null,
        val name: String? = null,
        val phone: String? = null
    ) {
        class Builder {
            private var address: Address? = null
            private var email: String? = null
            private var name: String? = null
            private var phone: String? = null

            fun setAddress(address: Address?) = apply { this.address = address }
            fun setEmail(email: String?) = apply { this.email = email }
            fun setName(name: String?) = apply { this.name = name }
            fun setPhone(phone: String?) = apply { this.phone = phone }
            fun build() = BillingDetails(address, email, name, phone)
        }
    }

    data class Card(
        val brand: CardBrand = CardBrand.Unknown,
        val last4: String? = null,
        val expiryMonth: Int? = null,
        val expiryYear: Int? = null
    )

    data class BacsDebit(
        val last4: String? = null,
        val sortCode: String? = null
    )
}

// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which cannot be had here. It keeps
// only the members this app calls, works offline and never charges anything: billing answers
// "unpaid" (payment not completed) unless a test sets StripeStandIn.paymentCompleted itself.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

/**
 * A plain card form: number, expiry (MM/YY), CVC and postcode fields, read back as Stripe params.
 */
class CardMultilineWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val cardNumberEditText = field("Card number", InputType.TYPE_CLASS_NUMBER)
    val expiryDateEditText = field("MM/YY", InputType.TYPE_CLASS_DATETIME)
    val cvcEditText = field("CVC", InputType.TYPE_CLASS_NUMBER)
    val postalCodeEditText = field("Postcode", InputType.TYPE_CLASS_TEXT)

    init {
        orientation = VERTICAL
        listOf(cardNumberEditText, expiryDateEditText, cvcEditText, postalCodeEditText).forEach { addView(it) }
    }

    private fun field(hint: String, type: Int) = EditText(context).apply {
        this.hint = hint
        inputType = type
    }

    /**
     * The card entered, or null while the number (length and checksum), expiry or CVC is missing or
     * malformed; as the real widget does, each invalid field is then marked with its error.
     */
    val paymentMethodCard: PaymentMethodCreateParams.Card?
        get() {
            val number = cardNumberEditText.text.toString().filter { it.isDigit() }
            val expiry = expiryDateEditText.text.toString().split("/")
            val month = expiry.getOrNull(0)?.trim()?.toIntOrNull()
            val year = expiry.getOrNull(1)?.trim()?.toIntOrNull()?.let { if (it < 100) 2000 + it else it }
            val cvc = cvcEditText.text.toString().trim()
            val numberValid = number.length in 12..19 && Stripe.luhn(number)
            val expiryValid = month != null && month in 1..12 && year != null
            val cvcValid = cvc.length in 3..4
            cardNumberEditText.error = if (numberValid) null else "Your card's number is invalid."
            expiryDateEditText.error = if (expiryValid) null else "Your card's expiration date is invalid."
            cvcEditText.error = if (cvcValid) null else "Your card's security code is invalid."
            if (!numberValid || !expiryValid || !cvcValid) {
                return null
            }
            return PaymentMethodCreateParams.Card.Builder()
                .setNumber(number)
                .setExpiryMonth(month)
                .setExpiryYear(year)
                .setCvc(cvc)
                .build()
        }

    /** Billing details holding the postcode entered, or null while the form holds no card. */
    val paymentMethodBillingDetailsBuilder: PaymentMethod.BillingDetails.Builder?
        get() = if (paymentMethodCard == null) null else PaymentMethod.BillingDetails.Builder()
            .setAddress(com.stripe.android.model.Address(postalCode = postalCodeEditText.text.toString()))
}

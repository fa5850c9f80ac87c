/*
 * Holds the Bacs Direct Debit form input as a parcelable value. It also turns that input into
 * Stripe payment method creation params, using a fixed GB country and the entered address, email
 * and name as billing details.
 */
package co.meldelia.booking.ui.checkout.state

import android.os.Parcelable
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DirectDebitDetailsState(
    val sortCode: String? = null,
    val accountNumber: String? = null,
    val email: String? = null,
    val nameOnAccount: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val townOrCity: String? = null,
    val postalCode: String? = null,
    val paymentMethodId: String? = null
) : Parcelable {
    // Builds Bacs Direct Debit params; null while sort code or account number is missing.
    fun toPaymentMethodCreateParams(): PaymentMethodCreateParams? {
        val sortCode = this.sortCode
        if (sortCode != null) {
            val accountNumber = this.accountNumber
            if (accountNumber != null) {
                // Name and email are passed on even when null, as are the address fields.
                val nameOnAccount = this.nameOnAccount
                val email = this.email
                return PaymentMethodCreateParams.create(
                    PaymentMethodCreateParams.BacsDebit(accountNumber, sortCode),
                    PaymentMethod.BillingDetails(
                        address = Address(
                            city = townOrCity,
                            country = "GB",
                            line1 = addressLine1,
                            line2 = addressLine2,
                            postalCode = postalCode
                        ), email = email, name = nameOnAccount
                    )
                )
            }
        }
        // Reached only when a required field is null. An empty string is not null, so it passes
        // and is sent as it is.
        return null
    }
}

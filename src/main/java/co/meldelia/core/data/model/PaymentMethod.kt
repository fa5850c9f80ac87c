/*
 * Card payment method stored by Room and passed between Android components as a Parcelable.
 */
package co.meldelia.core.data.model

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.android.parcel.Parcelize

@Entity
@Parcelize
data class PaymentMethod(
    val id: String,
    val userId: String,
    val cardType: String?,
    val lastCardDigits: String?,
    val postCode: String = "",
    val saveCard: Boolean,
    val defaultCard: Boolean,
    val storedPaymentId: String? = null,
    val expMonth: Int,
    val expYear: Int,
    val token: String? = null,
    val productPurchases: List<String>?,
    val stripeAccount: String
) : Parcelable {

    var isSelected: Boolean = false
}

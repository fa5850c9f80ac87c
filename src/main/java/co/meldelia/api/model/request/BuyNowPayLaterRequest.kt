/*
 * Request body for paying a reservation in monthly installments with a chosen payment instrument,
 * with each key set by @SerializedName.
 */
package co.meldelia.api.model.request

import com.google.gson.annotations.SerializedName

data class BuyNowPayLaterRequest(
    @SerializedName("reservation_id")
    val reservationId: String,
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String,
    @SerializedName("monthly_payment_installment_quantity")
    val monthlyPaymentInstallmentQuantity: Int
)

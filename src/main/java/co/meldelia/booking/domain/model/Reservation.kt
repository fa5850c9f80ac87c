package co.meldelia.booking.domain.model

import co.meldelia.api.model.Amount

import java.io.Serializable

/**
 * Java-serialized; promoCode and payment implement Serializable, and either may be null.
 */
data class Reservation(
    val reservationId: String,
    val price: Amount,
    val promoCode: PromoCode?,
    val payment: Payment?
) : Serializable {
    /** One monthly Direct Debit option of the reservation: n payments of price. */
    data class DirectDebitFraction(val months: Int, val price: Amount) : Serializable
}

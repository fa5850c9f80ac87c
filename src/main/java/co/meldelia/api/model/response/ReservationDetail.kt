/*
 * Reservation record: paid and original amounts, product, seat count and optional promo code.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.Amount

data class ReservationDetail(
    val id: String,
    val amount_paid: Amount,
    val original_amount: Amount,
    val product_id: String,
    val seats: Int,
    val promo_code: PromoCode?
)

/*
 * Promo code id with an optional percentage discount and an optional amount discount.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.Amount
import co.meldelia.api.model.Percentage

class PromoCode(
    val id: String,
    val discount_percentage: Percentage?,
    val discount_amount: Amount?
)

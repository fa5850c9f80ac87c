/*
 * Carries one promo code, which the type allows to be null.
 */
package co.meldelia.api.model.request

data class ApplyPromoCodeRequest(
    val promo_code: String?
)

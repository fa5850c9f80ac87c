/*
 * Describes an applied promo code as either a percentage or a fixed money discount, both keeping
 * the original amount as Joda Money.
 */
package co.meldelia.booking.domain.model

import java.io.Serializable

import org.joda.money.Money

/**
 * Subclasses override both base properties and pass the same values up.
 */
sealed class PromoCode(
    open val promoCode: String?,
    open val originalAmount: Money
) : Serializable {

    /**
     * discountPercentage is a plain Int with no range check.
     */
    data class Percentage(
        val id: String,
        override val promoCode: String?,
        val discountPercentage: Int,
        override val originalAmount: Money
    ) : PromoCode(promoCode, originalAmount)

    data class Amount(
        val id: String,
        override val promoCode: String?,
        val discountAmount: Money,
        override val originalAmount: Money
    ) : PromoCode(promoCode, originalAmount)

}

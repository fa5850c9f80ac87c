/*
 * Display data for one saved card, with its icon, last digits and expiry.
 */
package co.meldelia.booking.ui.checkout

import androidx.annotation.DrawableRes

data class CardItemState (
    val id: String,
    @DrawableRes val drawableRes: Int,
    val title: String,
    val lastDigits: String,
    val isExpired: Boolean
)

/*
 * Maps card brand codes to a display name and an icon, with UNKNOWN as the fallback.
 */
package co.meldelia.booking.ui.checkout.state

import androidx.annotation.DrawableRes
import co.meldelia.consumer.zeeride.R

/** A card brand as checkout shows it: its name and its icon. */
enum class CardTypeUiModel(val code: String, val title: String, @DrawableRes val icon: Int) {
    VISA("visa", "Visa", R.drawable.ic_visa),
    MASTERCARD("mastercard", "Mastercard", R.drawable.ic_mastercard),
    AMEX("amex", "American Express", R.drawable.ic_amex),
    UNKNOWN("unknown", "Card", R.drawable.ic_unknown_card);

    companion object {
        /**
         * Matches codes case-insensitively; null or an unmatched code gives UNKNOWN. For example,
         * "VISA" gives VISA and "discover" gives UNKNOWN.
         */
        fun fromCode(code: String?): CardTypeUiModel =
            values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: UNKNOWN
    }
}

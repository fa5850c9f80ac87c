/*
 * Holds one preview entry; drawable, title and expiry default to a Visa card.
 */
package co.meldelia.ui.components.radio

import co.meldelia.consumer.zeeride.R

data class item(
    val id: String,
    val drawableRes: Int = R.drawable.ic_visa,
    val title: String = "Visa",
    val text: String,
    val isExpired: Boolean = false
)

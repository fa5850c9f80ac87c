/*
 * Chip model pairing display text and icon with its tap action.
 */
package co.meldelia.booking.ui.confirmation

internal data class PillItem(val text: String, val icon: Int, val action: () -> Unit)

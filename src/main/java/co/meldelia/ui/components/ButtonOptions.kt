/*
 * Flags that choose a sheet button: primary by default, otherwise neutral or negative styling.
 */
package co.meldelia.ui.components

data class ButtonOptions(
    val isPrimary: Boolean = true,
    val negativeStyle: Boolean = false
)

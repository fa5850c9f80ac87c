/*
 * Four companion-object colors; Primary reuses PrimaryTextColor, and Tertiary and Quaternary equal
 * the Darks values.
 */
package co.meldelia.theme

import androidx.compose.ui.graphics.Color

class Lights {
    companion object {
        val Primary = PrimaryTextColor
        val Secondary = Color(0xFF6E7175)
        val Tertiary = Color(0xFF92979C)
        val Quaternary = Color(0xFFBFBFC4)
    }
}

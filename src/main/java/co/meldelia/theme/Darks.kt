/*
 * Four fixed opaque colors held as companion-object constants, so no instance is needed.
 */
package co.meldelia.theme

import androidx.compose.ui.graphics.Color

class Darks {
    companion object {
        val Primary = Color(0xFFF2F2F3)
        val Secondary = Color(0xFFA8AAAC)
        val Tertiary = Color(0xFF92979C)
        val Quaternary = Color(0xFFBFBFC4)
    }
}

/*
 * Shared spacing steps for layouts, doubling from 8 to 32 dp, then 48 dp.
 */
package co.meldelia.ui.components

import androidx.compose.ui.unit.dp

object MeldeliaDimens {
    val spaceSmall = 8.dp
    val spaceMedium = 16.dp
    val spaceLarge = 32.dp
    val spaceXLarge = 48.dp
}

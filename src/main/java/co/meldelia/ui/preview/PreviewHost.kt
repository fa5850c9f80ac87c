/*
 * Holds one composable function, Test, whose body draws nothing.
 */
package co.meldelia.ui.preview

import androidx.compose.runtime.Composable

class PreviewHost {
    @Composable
    fun Test() {
    }
}

package co.meldelia.ui.components.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * While visible, covers the enclosing Box with a dim scrim that swallows taps, and shows content
 * on it.
 */
@Composable
fun BoxScope.ScreenOverlay(visible: Boolean, content: @Composable () -> Unit) {
    if (visible) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
        ) {
            content()
        }
    }
}

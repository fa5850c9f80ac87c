/*
 * Shows the shared centered spinner inside a Box by handing it to ScreenOverlay along with the
 * caller's visibility flag.
 */
package co.meldelia.ui.components.overlay

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import co.meldelia.ui.components.overlay.ComposableSingletons.LoadingOverlayKt.overlayLambda

@Composable
fun BoxScope.LoadingOverlay(visible: Boolean) {
  return ScreenOverlay(visible = visible, content = overlayLambda)
}

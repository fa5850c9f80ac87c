/*
 * Holds one shared composable that fills all available space and centers a circular progress
 * indicator. LoadingOverlay passes it to ScreenOverlay as the overlay content.
 */
package co.meldelia.ui.components.overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletons {
  object LoadingOverlayKt {
    val overlayLambda: @Composable () -> Unit =
        @Composable {
          // Arrangement.Center centers the spinner vertically and CenterHorizontally centers it
          // horizontally, so it sits in the middle.
          Column(modifier = Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            CircularProgressIndicator()
          }
        }
  }
}

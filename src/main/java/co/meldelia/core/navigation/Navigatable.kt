package co.meldelia.core.navigation

import androidx.compose.runtime.Composable

interface Navigatable {
  /**
   * Returns a composable lambda, which can only be invoked inside composition.
   */
  fun getContent(): @Composable () -> Unit
}

package co.meldelia.core.navigation

import androidx.navigation.NavController

interface Navigatable {
  /**
   * Runs a navigation block on the NavController of the given graph id inside this activity.
   */
  val content: (Int, NavController.() -> Unit) -> Unit
}

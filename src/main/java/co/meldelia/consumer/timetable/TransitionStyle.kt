/*
 * Gives destinations a plain fade animation: entering fades in and exiting fades out.
 */
package co.meldelia.consumer.timetable

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object TransitionStyle : DestinationStyle.Animated {

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition = fadeOut()

  /**
   * Both pop transitions reuse the forward ones, so going back fades the same way as going
   * forward.
   */
  override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition = exitTransition()

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition = enterTransition()

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition = fadeIn()
}

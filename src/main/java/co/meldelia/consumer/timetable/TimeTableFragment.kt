/*
 * Shows the timetable flow inside a fragment by rendering Compose content that connects a fixed
 * graph of four destinations to a navigation host. onCreateView sets that content under the app
 * theme. The composable then builds the controller, the animation engine and the bottom-sheet
 * state. It registers a bottom-sheet navigator so sheet destinations open in a modal layout, and
 * finally hands the fragment's graph to the host.
 */
package co.meldelia.consumer.timetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.compose.rememberNavController
import androidx.navigation.plusAssign
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import co.meldelia.consumer.destinations.InvalidStopCombinationBottomSheetDestination
import co.meldelia.consumer.destinations.SelectStopScreenDestination
import co.meldelia.consumer.destinations.TimeSelectorBottomSheetDestination
import co.meldelia.consumer.destinations.TimeTableScreenDestination
import co.meldelia.theme.MeldeliaThemeM3
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.utils.startDestination

class TimeTableFragment : Fragment() {

  /**
   * Fixed graph spec named "root" with no nested graphs. It starts at the timetable screen
   * destination's start route.
   */
  class NavGraph : NavGraphSpec {
    override val startRoute = TimeTableScreenDestination.startDestination
    /**
     * Destinations are looked up by route, so each key is its destination's route string.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = mapOf(
        TimeTableScreenDestination.route to TimeTableScreenDestination,
        InvalidStopCombinationBottomSheetDestination.route to InvalidStopCombinationBottomSheetDestination,
        SelectStopScreenDestination.route to SelectStopScreenDestination,
        TimeSelectorBottomSheetDestination.route to TimeSelectorBottomSheetDestination
    )

    override val route = "root"
    override val nestedNavGraphs = emptyList<NavGraphSpec>()
  }

  /**
   * Each fragment builds one graph instance, and the composable reads it through its fragment
   * parameter.
   */
  private val navGraph = NavGraph()

  companion object {
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class, ExperimentalAnimationApi::class)
    @Composable
    fun pelviRoNavigation(fragment: TimeTableFragment) {
      val navController = rememberNavController()
      val engine = rememberAnimatedNavHostEngine()
      // The sheet starts hidden, so nothing covers the host until a sheet destination is opened.
      val bottomSheetState = rememberModalBottomSheetState(
          initialValue = ModalBottomSheetValue.Hidden,
          animationSpec = SwipeableDefaults.AnimationSpec
      )
      // remember keeps one navigator across recompositions, so it stays bound to the same sheet
      // state.
      val navigator = remember {
        BottomSheetNavigator(bottomSheetState)
      }
      // The navigator is added to the controller before the host builds the graph, so sheet
      // destinations have a navigator to run on.
      navController.navigatorProvider += navigator
      // The modal layout draws the sheet above the navigation host content.
      ModalBottomSheetLayout(bottomSheetNavigator = navigator) {
        DestinationsNavHost(
            navGraph = fragment.navGraph,
            engine = engine,
            navController = navController
        )
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater,
                  container: ViewGroup?,
                  savedInstanceState: Bundle?): View {
    // A ComposeView built on the fragment's context becomes the fragment's root view.
    return ComposeView(requireContext()).apply {
      setContent {
        MeldeliaThemeM3 {
          pelviRoNavigation(fragment = this@TimeTableFragment)
        }
      }
    }
  }
}

/*
 * Hosts the product screens in an edge-to-edge Compose tree whose navigation can show destinations
 * either as full screens or in a modal bottom sheet. The activity also serves the injected
 * view-model factory through ViewModelFactoryProvider. onCreate applies the theme and composes
 * ProductNavigation. That builds the nav controller, registers a bottom-sheet navigator on it, and
 * exposes the sheet's shape and state to destination screens through composition locals.
 */
package co.meldelia.consumer.product.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.graphics.Shape
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import com.example.coreview.ui.BaseActivity
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import co.meldelia.consumer.timetable.LocalBottomSheetShape
import co.meldelia.consumer.timetable.LocalBottomSheetState
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.core.di.ViewModelFactoryProvider
import co.meldelia.theme.MeldeliaTheme
import javax.inject.Inject

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class, androidx.compose.animation.ExperimentalAnimationApi::class)
class ProductActivity : BaseActivity(), ViewModelFactoryProvider {

    @Inject
    lateinit var abstractFactory: InjectingSavedStateViewModelFactory

    /**
     * Returns the lateinit field, so calling this before injection has run throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModelFactory(): InjectingSavedStateViewModelFactory {
        return abstractFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so screens must handle window insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            MeldeliaTheme {
                ProductNavigation()
            }
        }
    }

    @Composable
    private fun ProductNavigation() {
        val navController = rememberNavController()
        val engine = rememberAnimatedNavHostEngine()

        // With skipHalfExpanded the sheet moves only between Hidden and Expanded, never stopping
        // halfway.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            animationSpec = SwipeableDefaults.AnimationSpec,
            skipHalfExpanded = true
        )
        // Keyed on sheetState, so the navigator is rebuilt only when the state object itself
        // changes.
        val bottomSheetNavigator = remember(sheetState) { BottomSheetNavigator(sheetState) }
        // Registration has to happen before DestinationsNavHost composes, otherwise bottom-sheet
        // destinations in the graph would have no navigator.
        navController.navigatorProvider.addNavigator(bottomSheetNavigator)

        // Sheet shape is held in state so screens can change it through the composition local
        val sheetShape = remember { mutableStateOf<Shape>(RoundedCornerShape(34)) }

        CompositionLocalProvider(LocalBottomSheetShape provides sheetShape) {
            ModalBottomSheetLayout(
                bottomSheetNavigator = bottomSheetNavigator,
                sheetShape = LocalBottomSheetShape.current.value
            ) {
                // Lets destinations observe or drive the sheet owned by the navigator.
                CompositionLocalProvider(LocalBottomSheetState provides bottomSheetNavigator.navigatorSheetState) {
                    DestinationsNavHost(
                        navGraph = productNavGraph,
                        engine = engine,
                        navController = navController
                    )
                }
            }
        }
    }

    companion object
}

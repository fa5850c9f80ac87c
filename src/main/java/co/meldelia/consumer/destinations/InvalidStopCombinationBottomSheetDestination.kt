/*
 * Declares a navigation destination shown as a bottom sheet, with a fixed route and no arguments
 * or deep links; when opened, Content renders InvalidStopCombinationBottomSheet and passes it the
 * scope's destinationsNavigator so the sheet can navigate further.
 */
package co.meldelia.consumer.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import co.meldelia.consumer.product.ui.ui.InvalidStopCombinationBottomSheet
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet

/** Bottom sheet destination shown for an invalid stop combination; takes no arguments. */
object InvalidStopCombinationBottomSheetDestination : TimetableDirectionDestination {

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val route: String
        get() = "invalid_stop_combination_bottom_sheet"

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyleBottomSheet

    /**
     * With no arguments to read, the bundle is ignored and Unit serves as the args type used by
     * DestinationScope<Unit>.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        InvalidStopCombinationBottomSheet(destinationsNavigator)
    }

    override val baseRoute: String
        get() = "invalid_stop_combination_bottom_sheet"
}

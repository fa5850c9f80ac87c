/*
 * Declares the time selector as a bottom sheet destination with a fixed route and no arguments or
 * deep links; Content renders TimeSelector and hands it the scope's destinationsNavigator for
 * further navigation.
 */
package co.meldelia.consumer.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import co.meldelia.consumer.timetable.TimeSelector
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet

/** Bottom sheet destination for the time selector; takes no arguments. */
object TimeSelectorBottomSheetDestination : TimetableDirectionDestination {

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val route: String
        get() = "time_selector_bottom_sheet"

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyleBottomSheet

    /**
     * There is nothing to parse, so the bundle is ignored and Unit matches the
     * DestinationScope<Unit> used by Content.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TimeSelector(destinationsNavigator)
    }

    /**
     * Same string as route, since this route has no query part.
     */
    override val baseRoute: String
        get() = "time_selector_bottom_sheet"
}

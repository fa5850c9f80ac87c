/*
 * Declares the timetable screen destination, whose route holds one boolean query argument.
 * argsFrom turns the navigation bundle into NavArgs, and Content hands that value with the
 * navigator to TimeTableScreen. The two invoke overloads build a Direction by writing the value
 * into the query string, so callers can pass either a plain boolean or a NavArgs.
 */
package co.meldelia.consumer.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import co.meldelia.consumer.timetable.TimeTableScreen
import co.meldelia.consumer.timetable.TransitionStyle
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/** Timetable screen; the boolean "showPurchaseButton" argument defaults to false. */
object TimeTableScreenDestination : TimetableTypedDestination<TimeTableScreenDestination.NavArgs> {

    override val route = "time_table_screen?showPurchaseButton={showPurchaseButton}"

    override val style: DestinationStyle = TransitionStyle

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("showPurchaseButton") {
                type = DestinationsBooleanNavType
                // Defaulting to false means a route without the query value opens the screen with
                // showPurchaseButton set to false.
                defaultValue = false
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun argsFrom(bundle: Bundle?): NavArgs {
        val showPurchaseButton = DestinationsBooleanNavType.safeGet(bundle, "showPurchaseButton")
            ?: throw RuntimeException("'showPurchaseButton' argument is not mandatory and not nullable but was not present!")
        return NavArgs(showPurchaseButton)
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        TimeTableScreen(destinationsNavigator, navArgs.showPurchaseButton)
    }

    override val baseRoute: String
        get() = "time_table_screen"

    /** Builds the direction to this screen with the given argument filled into the route. */
    operator fun invoke(showPurchaseButton: Boolean): Direction {
        // For example, invoke(true) builds time_table_screen?showPurchaseButton= followed by the
        // serialized true, which the {showPurchaseButton} placeholder in route then matches.
        return Direction(
            "time_table_screen?showPurchaseButton=${DestinationsBooleanNavType.serializeValue(showPurchaseButton)}"
        )
    }

    /**
     * Delegating keeps a single place that formats the route string for both overloads.
     */
    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.showPurchaseButton)

    data class NavArgs(val showPurchaseButton: Boolean)
}

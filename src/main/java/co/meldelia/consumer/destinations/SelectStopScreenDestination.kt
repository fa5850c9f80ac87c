/*
 * Declares the stop selection destination, whose route carries one boolean query argument.
 * argsFrom reads that argument from the navigation bundle into NavArgs, and Content passes it with
 * the navigator to SelectStopScreen. invoke goes the other way, serializing NavArgs into a
 * concrete route for a Direction.
 */
package co.meldelia.consumer.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import co.meldelia.consumer.timetable.SelectStopScreen
import co.meldelia.consumer.timetable.TransitionStyle
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/** Stop selection screen; the boolean "pickup" argument defaults to true. */
object SelectStopScreenDestination : TimetableTypedDestination<SelectStopScreenDestination.NavArgs> {

    /**
     * The {pickup} placeholder is matched against the query string at navigation time; baseRoute
     * below is this route without the query part.
     */
    override val route = "select_stop_screen?pickup={pickup}"

    override val style: DestinationStyle = TransitionStyle

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("pickup") {
                type = DestinationsBooleanNavType
                // Because of this default, a route without a pickup value still opens the screen
                // with pickup set to true.
                defaultValue = true
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun argsFrom(bundle: Bundle?): NavArgs {
        val pickup = DestinationsBooleanNavType.safeGet(bundle, "pickup")
            ?: throw RuntimeException("'pickup' argument is not mandatory and not nullable but was not present!")
        return NavArgs(pickup)
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        SelectStopScreen(destinationsNavigator, navArgs.pickup)
    }

    override val baseRoute: String
        get() = "select_stop_screen"

    override fun invoke(navArgs: NavArgs): Direction =
        Direction("select_stop_screen?pickup=${DestinationsBooleanNavType.serializeValue(navArgs.pickup)}")

    data class NavArgs(val pickup: Boolean)
}

/*
 * Implements NavGraphSpec as plain data from a destination list and nested graphs.
 */
package co.meldelia.booking.ui.checkout

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<DestinationSpec<*>>,
    override val nestedNavGraphs: List<NavGraph>
) : NavGraphSpec {
    /**
     * Built once at construction; on duplicate routes the last destination wins.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = destinations.associateBy { it.route }
}

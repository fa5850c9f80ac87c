/*
 * Describes a navigation graph whose public constructor sets the route to "root", starts at
 * ProductScreenDestination and has no nested graphs, then indexes the given destinations by route.
 */
package co.meldelia.consumer.product.ui

import co.meldelia.consumer.product.ui.destinations.ProductScreenDestination
import co.meldelia.consumer.product.ui.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph private constructor(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination>,
    override val nestedNavGraphs: List<NavGraphSpec>
) : NavGraphSpec {
    constructor(destinations: List<TypedDestination>) : this(
        "root",
        ProductScreenDestination,
        destinations,
        emptyList()
    )

    /**
     * If two destinations share a route, associateBy keeps the last one.
     */
    override val destinationsByRoute: Map<String, TypedDestination> = destinations.associateBy { it.route }
}

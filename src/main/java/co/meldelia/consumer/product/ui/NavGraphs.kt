/*
 * Builds the root graph, which holds only the product screen destination.
 */
package co.meldelia.consumer.product.ui

import co.meldelia.consumer.product.ui.destinations.ProductScreenDestination

object NavGraphs {
    private val root: NavGraph = NavGraph(
        destinations = listOf(
            ProductScreenDestination
        )
    )
}

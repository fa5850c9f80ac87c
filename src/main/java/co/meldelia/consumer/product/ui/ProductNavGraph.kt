package co.meldelia.consumer.product.ui

import co.meldelia.consumer.destinations
import co.meldelia.consumer.product.ui.destinations.ProductScreenDestination

/**
 * The graph of ProductActivity: the product page, then the timetable destinations it opens.
 */
val productNavGraph: NavGraph = NavGraph(
    destinations = listOf(ProductScreenDestination) + destinations
)

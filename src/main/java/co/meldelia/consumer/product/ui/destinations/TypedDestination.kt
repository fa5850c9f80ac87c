package co.meldelia.consumer.product.ui.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Any destination of the product graph, whatever its argument type (the star-projected
 * destination type compose-destinations generates for the module).
 */
typealias TypedDestination = DestinationSpec<*>

package co.meldelia.booking.ui.checkout.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** A destination of the checkout graph with navigation arguments of type T. */
typealias TypedDestination<T> = DestinationSpec<T>

/** A destination of the checkout graph without navigation arguments. */
typealias DirectionDestination = DirectionDestinationSpec

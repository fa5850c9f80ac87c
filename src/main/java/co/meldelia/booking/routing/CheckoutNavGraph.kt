/*
 * Declares the checkout navigation graph for Compose Destinations: a single route starting at the
 * checkout screen, with five destinations looked up by their route strings and no nested graphs.
 */
package co.meldelia.booking.routing

import androidx.compose.runtime.internal.StabilityInferred

import co.meldelia.booking.ui.checkout.destinations.CheckoutScreenDestination
import co.meldelia.booking.ui.checkout.destinations.ConfirmationScreenDestination
import co.meldelia.booking.ui.checkout.destinations.CreditCardFormScreenDestination
import co.meldelia.booking.ui.checkout.destinations.DirectDebitInformationScreenDestination
import co.meldelia.booking.ui.checkout.destinations.DirectDebitNewPaymentMethodScreenDestination
import co.meldelia.booking.ui.checkout.destinations.TypedDestination

import com.ramcosta.composedestinations.spec.NavGraphSpec

@StabilityInferred(parameters = 0)
object CheckoutNavGraph {
    val checkout = object : NavGraphSpec {
        override val route = "checkout_route"
        override val startRoute = CheckoutScreenDestination

        // The start destination is also listed here; associateBy keeps the last entry when two
        // destinations share a route.
        override val destinationsByRoute: Map<String, TypedDestination<*>> =
            listOf(
                ConfirmationScreenDestination,
                CheckoutScreenDestination,
                CreditCardFormScreenDestination,
                DirectDebitInformationScreenDestination,
                DirectDebitNewPaymentMethodScreenDestination
            ).associateBy { it.route }

        // Exposed as a getter that yields an empty list on each access.
        override val nestedNavGraphs: List<NavGraphSpec>
            get() = emptyList()
    }
}

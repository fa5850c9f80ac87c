/*
 * Registers the checkout screen as an argument-free navigation destination and renders it by
 * taking a CheckoutViewModel from the destination's dependencies. It also hands the screen a
 * recipient for PaymentMethod results coming back from the credit card form destination.
 */
package co.meldelia.booking.ui.checkout.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.navigation.require
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import co.meldelia.booking.ui.checkout.CheckoutScreen
import co.meldelia.booking.ui.checkout.CheckoutViewModel
import co.meldelia.core.data.model.PaymentMethod
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object CheckoutScreenDestination : DirectionDestination {
    override val baseRoute: String = "checkout_screen"

    override val route: String
        get() = "checkout_screen"

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?) {
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencies = buildDependencies()
        val navCtr = navController
        // Resolved from the dependencies built above, so buildDependencies must run first.
        val viewModel = dependencies.require<CheckoutViewModel>()
        // Typed to PaymentMethod so CheckoutScreen can react when the credit card form returns a
        // result.
        val resultRecipient = resultRecipient<CreditCardFormScreenDestination, PaymentMethod>()
        CheckoutScreen(
            navController = navCtr,
            checkoutViewModel = viewModel,
            resultRecipient = resultRecipient,
        )
    }
}

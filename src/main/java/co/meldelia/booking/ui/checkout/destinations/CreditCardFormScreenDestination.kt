/*
 * Registers the card form under a fixed route with no arguments. It builds the form's view model
 * from the destination's dependencies and gives the screen a back navigator that carries a
 * PaymentMethod as its result.
 */
package co.meldelia.booking.ui.checkout.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import co.meldelia.booking.ui.payment.creditcard.CreditCardFormScreen
import co.meldelia.booking.ui.payment.creditcard.CreditCardFormViewModel
import co.meldelia.core.data.model.PaymentMethod
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * The card form of checkout; it answers the card created (PaymentMethod) to checkout.
 */
object CreditCardFormScreenDestination : DirectionDestination {
    override val baseRoute: String = "credit_card_form_screen"

    override val route: String
        get() = baseRoute

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * With no arguments, both argsFrom overloads return Unit and ignore their input, even a null
     * bundle.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val viewModel = buildDependencies().require<CreditCardFormViewModel>()
        // The result type is PaymentMethod, so the screen waiting for this result must expect that
        // same type.
        val resultNavigator = resultBackNavigator<PaymentMethod>()
        CreditCardFormScreen(viewModel, resultNavigator)
    }
}

/*
 * Shows the Direct Debit explanation and, when the user continues, opens the bank details
 * destination with the checkout's current client secret. The route has no arguments, and the
 * checkout view model is taken from the destination's dependencies rather than built here.
 */
package co.meldelia.booking.ui.checkout.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.SavedStateHandle
import co.meldelia.booking.ui.checkout.CheckoutViewModel
import co.meldelia.booking.ui.payment.directdebit.DirectDebitInformationScreen
import co.meldelia.booking.ui.payment.directdebit.DirectDebitNewPaymentMethodScreenNavArgs
import com.ramcosta.composedestinations.navigation.navigate
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * What monthly Direct Debit is; continues to the bank details with the reservation's payment
 * intent.
 */
object DirectDebitInformationScreenDestination : DirectionDestination {
    override val baseRoute: String = "direct_debit_information_screen"

    override val route: String
        get() = baseRoute

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val checkoutViewModel = buildDependencies().require<CheckoutViewModel>()
        val navCtr = navController
        // The client secret is read when continue is tapped, not at composition, so the latest
        // checkout state is used. A null secret becomes an empty string instead of failing here,
        // and no details state is passed, which is why the next destination declares that argument
        // nullable.
        DirectDebitInformationScreen(onContinue = {
            navCtr.navigate(
                DirectDebitNewPaymentMethodScreenDestination(
                    DirectDebitNewPaymentMethodScreenNavArgs(checkoutViewModel.state.value.clientSecret ?: "", null)
                )
            )
        })
    }
}

/*
 * Declares the bank details destination in four parts: a route with the client secret as a
 * required path segment and a saved details state as an optional query argument, code that turns
 * those arguments into a route, code that reads them back, and the content. The content takes the
 * form view model and the checkout view model from the same dependencies and follows the
 * checkout's next screens while it is shown. When the form is submitted, the form sets up the
 * mandate and the checkout then pays with the resulting payment method.
 */
package co.meldelia.booking.ui.checkout.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import co.meldelia.booking.ui.checkout.CheckoutViewModel
import co.meldelia.booking.ui.checkout.navtype.directDebitDetailsStateNavType
import co.meldelia.booking.ui.payment.directdebit.DirectDebitFormViewModel
import co.meldelia.booking.ui.payment.directdebit.DirectDebitNewPaymentMethodScreen
import co.meldelia.booking.ui.payment.directdebit.DirectDebitNewPaymentMethodScreenNavArgs
import co.meldelia.booking.ui.payment.directdebit.deferredSetupIntent
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.navigate
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.coroutines.launch

/**
 * The bank details of the Direct Debit mandate. Submitting sets up the mandate and pays the
 * reservation in the monthly instalments chosen at checkout.
 */
object DirectDebitNewPaymentMethodScreenDestination : TypedDestination<DirectDebitNewPaymentMethodScreenNavArgs> {
    override val baseRoute: String = "direct_debit_new_payment_method_screen"

    /**
     * The secret is a path segment, so it must be present, while directDebitDetailsState is a
     * query parameter that can be null.
     */
    override val route: String = "$baseRoute/{clientSecret}?directDebitDetailsState={directDebitDetailsState}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("clientSecret") { type = DestinationsStringNavType },
            navArgument("directDebitDetailsState") {
                type = directDebitDetailsStateNavType
                // Nullable because callers such as the information screen pass no details state.
                nullable = true
            }
        )

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * Builds the concrete route by serializing each argument with the same nav type that reads it
     * back. Changing a type here therefore means changing it in arguments and in both argsFrom
     * overloads too.
     */
    override fun invoke(navArgs: DirectDebitNewPaymentMethodScreenNavArgs): Direction = Direction(
        "$baseRoute/${DestinationsStringNavType.serializeValue("clientSecret", navArgs.clientSecret)}" +
            "?directDebitDetailsState=${directDebitDetailsStateNavType.serializeValue(navArgs.directDebitDetailsState)}"
    )

    /**
     * Both overloads read the same two keys: a missing clientSecret throws, while a missing
     * details state simply yields null.
     */
    override fun argsFrom(bundle: Bundle?): DirectDebitNewPaymentMethodScreenNavArgs =
        DirectDebitNewPaymentMethodScreenNavArgs(
            clientSecret = DestinationsStringNavType.safeGet(bundle, "clientSecret")
                ?: throw RuntimeException("'clientSecret' argument is mandatory, but was not present!"),
            directDebitDetailsState = directDebitDetailsStateNavType.safeGet(bundle, "directDebitDetailsState")
        )

    /**
     * Applies the same rules as the Bundle version, reading from a SavedStateHandle so that a view
     * model can rebuild the arguments.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): DirectDebitNewPaymentMethodScreenNavArgs =
        DirectDebitNewPaymentMethodScreenNavArgs(
            clientSecret = DestinationsStringNavType.get(savedStateHandle, "clientSecret")
                ?: throw RuntimeException("'clientSecret' argument is mandatory, but was not present!"),
            directDebitDetailsState = directDebitDetailsStateNavType.get(savedStateHandle, "directDebitDetailsState")
        )

    @Composable
    override fun DestinationScope<DirectDebitNewPaymentMethodScreenNavArgs>.Content() {
        val dependencies = buildDependencies()
        val formViewModel = dependencies.require<DirectDebitFormViewModel>()
        val checkoutViewModel = dependencies.require<CheckoutViewModel>()
        val navCtr = navController
        // The checkout screen, which opens the confirmation otherwise, is not shown under this one.
        LaunchedEffect(checkoutViewModel) { checkoutViewModel.nextScreen.collect { navCtr.navigate(it) } }
        // The submit work runs in the form view model's scope, so it survives recomposition and is
        // cancelled only when that view model is cleared.
        DirectDebitNewPaymentMethodScreen(formViewModel, navArgs) { details ->
            // The form sets up the mandate, marking a field the provider refuses; the checkout pays with it.
            formViewModel.viewModelScope.launch {
                // If deferredSetupIntent returns null, nothing is paid. Otherwise its value
                // replaces paymentMethodId in a copy of the submitted details before the checkout
                // pays.
                formViewModel.deferredSetupIntent()?.let { checkoutViewModel.payByDirectDebit(details.copy(paymentMethodId = it)) }
            }
        }
    }
}

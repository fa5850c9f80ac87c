/*
 * Hosts the checkout as a Compose navigation graph and connects it to the fragment-based
 * navigation around it. The four view models are scoped to this fragment and placed in the graph's
 * dependency container, so the Compose destinations receive these same instances. Navigation
 * events from the checkout view model become NavController moves. The monthly payment dialog's
 * choice returns as a fragment result. onResume reloads the held cards after a trip to the
 * add-card screen, and onPaymentResult forwards provider answers from the hosting activity.
 */
package co.meldelia.booking.ui.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.meldelia.booking.routing.CheckoutNavGraph
import co.meldelia.booking.ui.confirmation.ConfirmationViewModel
import co.meldelia.booking.ui.monthly.MonthlyPaymentDialogFragment
import co.meldelia.booking.ui.payment.creditcard.CreditCardFormViewModel
import co.meldelia.booking.ui.payment.directdebit.DirectDebitFormViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.theme.MeldeliaThemeM3
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Hosts the checkout graph (checkout, card form, Direct Debit, confirmation) in Compose. The
 * fragment's arguments (CheckOutFragmentArgs) reach the checkout view model as its saved state.
 */
class CheckOutFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var savedStateViewModelFactory: InjectingSavedStateViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Created on first use, after onAttach has injected the saved-state factory it depends on.
     */
    val checkoutViewModel by viewModels<CheckoutViewModel> { savedStateViewModelFactory.create(this, arguments) }
    private val creditCardFormViewModel by viewModels<CreditCardFormViewModel> { viewModelFactory }
    private val directDebitFormViewModel by viewModels<DirectDebitFormViewModel> { viewModelFactory }
    private val confirmationViewModel by viewModels<ConfirmationViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than when the view detaches, so it lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MeldeliaThemeM3 {
                    // A destination that asks for one of these four view model types receives the
                    // instance owned by this fragment.
                    DestinationsNavHost(
                        navGraph = CheckoutNavGraph.checkout,
                        dependenciesContainerBuilder = {
                            dependency(checkoutViewModel)
                            dependency(creditCardFormViewModel)
                            dependency(directDebitFormViewModel)
                            dependency(confirmationViewModel)
                        }
                    )
                }
            }
        }

    /**
     * The screens of the booking graph the checkout opens: phone verification (a promo code needs
     * a verified phone), add a card, and the monthly payment dialog, whose choice comes back here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so events only arrive while the view exists. Event
        // types not listed here are ignored.
        checkoutViewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is NavigationEvent.NavigateTo -> findNavController().navigate(event.directions)
                is NavigationEvent.Phone ->
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_verifyPhoneNumberFragment))
                is NavigationEvent.AddPaymentMethod -> {
                    addingCard = true
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_addCardFragment))
                }
                else -> Unit
            }
        }
        // The months chosen in the dialog arrive under its result key on the parent fragment
        // manager and select the matching Direct Debit option. The dialog has to set its result on
        // that same manager for it to arrive.
        parentFragmentManager.setFragmentResultListener(MonthlyPaymentDialogFragment.RESULT_KEY, viewLifecycleOwner) { _, result ->
            checkoutViewModel.selectDirectDebitMonths(result.getInt(MonthlyPaymentDialogFragment.RESULT_MONTHS))
        }
    }

    /**
     * Set just before leaving for the add-card screen and read when the user returns. It lives
     * only as long as this fragment instance.
     */
    private var addingCard = false

    /** Back from adding a card: the cards held, the new one among them, are shown. */
    override fun onResume() {
        super.onResume()
        // Reading and then clearing the flag means the held cards reload once per add-card trip,
        // not on every resume.
        if (addingCard) checkoutViewModel.showHeldCards()
        addingCard = false
    }

    /** The payment provider's answer to a 3-D Secure step (BookingActivity hands it on). */
    fun onPaymentResult(requestCode: Int, data: Intent?) {
        checkoutViewModel.onPaymentResult(requestCode, data)
    }
}

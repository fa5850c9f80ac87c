/*
 * Shows which card pays for a pass's automatic top-up and lets the user cancel it, change the card
 * or add a new one. The productPurchaseId navigation argument goes to AutoTopUpViewModel on each
 * view creation, and the same value is passed on when moving to the add-card screen. The view
 * model's selectedCreditCard, loading and errorMessage streams drive the card label, the progress
 * overlay and the toasts. A card chosen in the payment method dialog comes back through
 * onSelected.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.base.ui.SelectPaymentMethodDialogFragment
import co.meldelia.comsumer.travelpasses.ui.viewModel.AutoTopUpViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import javax.inject.Inject

/**
 * Auto top-up of a pass: the card it charges (change it in SelectPaymentMethodDialogFragment, or
 * add one), and cancelling it after a confirmation (AutoTopUpClickListener).
 */
class AutoTopUpFragment : ProgressFragment<AutoTopUpViewModel>(R.layout.fragment_auto_top_up),
    SelectPaymentMethodDialogFragment.PaymentMethodSelectionListener {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    override val viewModel by viewModels<AutoTopUpViewModel> { viewModelFactory.create(this, arguments) }

    private val args: AutoTopUpFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnBack)!!.setOnClickListener { findNavController().navigateUp() }
        view.findViewById<View>(R.id.btnCancelAutoTopUp)!!.setOnClickListener(AutoTopUpClickListener(this, 0))
        view.findViewById<View>(R.id.btnChangeCard)!!.setOnClickListener(AutoTopUpClickListener(this, 1))
        // The add-card button calls onDismissed, so it and a dismissed payment method dialog lead
        // to the same add-card navigation.
        view.findViewById<View>(R.id.btnAddCard)!!.setOnClickListener { onDismissed() }

        with(viewModel) {
            setProductPurchaseId(args.productPurchaseId)
            // Label example: type "Visa" with digits "4242" reads "Visa **** 4242". A null type or
            // null digits becomes an empty piece, and a null card shows the no-card string.
            selectedCreditCard.observe(viewLifecycleOwner) { card ->
                view.findViewById<TextView>(R.id.tvCard)!!.text =
                    card?.let { "${it.cardType.orEmpty()} **** ${it.lastCardDigits.orEmpty()}" }
                        ?: getString(R.string.auto_top_up_no_card)
            }
            loading.observe(viewLifecycleOwner) { setProgressVisible(it) }
            errorMessage.observe(viewLifecycleOwner) { showErrorToast(it) }
        }
    }

    /**
     * The chosen method is handed to the view model unchanged. The card label updates only when
     * selectedCreditCard emits.
     */
    override fun onSelected(paymentMethod: PaymentMethod) {
        viewModel.onCreditCardSelected(paymentMethod)
    }

    /** "Use a different card": add a new one. */
    override fun onDismissed() {
        findNavController().navigate(
            AutoTopUpFragmentDirections.actionAutoTopUpFragmentToAddCreditCardFragment(args.productPurchaseId)
        )
    }
}

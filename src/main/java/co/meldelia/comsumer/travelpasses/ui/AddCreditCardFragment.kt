package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddCreditCardViewModel
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.view.CardMultilineWidget
import javax.inject.Inject

/**
 * Adds a card for the auto top-up of a pass: the card form, then AddCreditCardViewModel stores it
 * (progress and errors through AddCreditCardObserver).
 */
class AddCreditCardFragment : ProgressFragment<AddCreditCardViewModel>(R.layout.fragment_add_credit_card) {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    override val viewModel by viewModels<AddCreditCardViewModel> { viewModelFactory.create(this, arguments) }

    private val pelviRoDetailViewModel by activityViewModels<PelviRoDetailViewModel> {
        viewModelFactory.create(requireActivity(), requireActivity().intent.extras)
    }

    private val args: AddCreditCardFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.productPurchaseId = args.productPurchaseId
        view.findViewById<View>(R.id.btnBack)!!.setOnClickListener { findNavController().navigateUp() }
        view.findViewById<View>(R.id.btnSaveCard)!!.setOnClickListener {
            val cardWidget = view.findViewById<CardMultilineWidget>(R.id.cardInputWidget)!!
            val params = cardWidget.paymentMethodCard?.let { card ->
                PaymentMethodCreateParams.create(card, cardWidget.paymentMethodBillingDetailsBuilder?.build())
            }
            val pass = pelviRoDetailViewModel.pelviRoDetail.value
            viewModel.onAddCardClicked(params, pass?.user_id.orEmpty(), pass?.marketId.orEmpty())
        }
        viewModel.loading.observe(viewLifecycleOwner, AddCreditCardObserver(this, 0))
        viewModel.errorMessage.observe(viewLifecycleOwner, AddCreditCardObserver(this, 1))
    }
}

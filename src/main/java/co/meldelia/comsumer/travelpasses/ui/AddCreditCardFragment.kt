package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.meldelia.base.ui.ClickHandler
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.comsumer.travelpasses.databinding.FragmentAddCreditCardBinding
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddCreditCardViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import javax.inject.Inject

/**
 * Adds a card for the auto top-up of a pass: the card form (card, name, postcode); saving goes
 * through ClickHandler (kind 5) to AddCreditCardViewModel, which stores it (progress and errors
 * through AddCreditCardObserver).
 */
class AddCreditCardFragment : ProgressFragment<AddCreditCardViewModel>(R.layout.fragment_add_credit_card) {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    override val viewModel by viewModels<AddCreditCardViewModel> { viewModelFactory.create(this, arguments) }

    private val args: AddCreditCardFragmentArgs by navArgs()

    /** The card form; valid while the view exists. */
    val binding: FragmentAddCreditCardBinding
        get() = FragmentAddCreditCardBinding.bind(requireView())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.productPurchaseId = args.productPurchaseId
        view.findViewById<View>(R.id.btnBack)!!.setOnClickListener { findNavController().navigateUp() }
        binding.btnSaveCard.setOnClickListener(ClickHandler(5, this))
        viewModel.loading.observe(viewLifecycleOwner, AddCreditCardObserver(this, 0))
        viewModel.errorMessage.observe(viewLifecycleOwner, AddCreditCardObserver(this, 1))
    }
}

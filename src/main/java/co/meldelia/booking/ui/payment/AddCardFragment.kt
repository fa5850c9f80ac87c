package co.meldelia.booking.ui.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import co.meldelia.base.ui.ClickHandler
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.booking.databinding.FragmentAddCardBinding
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.viewmodel.ViewModelFactory
import com.example.coreview.extensions.hideKeyboard
import com.stripe.android.model.PaymentMethodCreateParams
import javax.inject.Inject

/**
 * Add a card from the booking flow: the card is created at the payment provider and kept for the
 * checkout; the screen then closes.
 */
class AddCardFragment : ProgressFragment<AddCardViewModel>(R.layout.fragment_add_card) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val viewModel by viewModels<AddCardViewModel> { viewModelFactory }

    val binding: FragmentAddCardBinding
        get() = requireView().getTag(R.string.view_binding_tag) as FragmentAddCardBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setTag(R.string.view_binding_tag, FragmentAddCardBinding.bind(view))
        binding.btnAddCard.setOnClickListener(ClickHandler(3, this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.loading.observe(viewLifecycleOwner, AddCardFragmentObserver(this, 0))
        viewModel.errorLiveData.observe(viewLifecycleOwner, AddCardFragmentObserver(this, 1))
    }

    /** Submits the card entered; nothing happens while the form holds no complete card. */
    fun onAddCardClicked(view: View?) {
        val card = binding.cardInput.paymentMethodCard ?: return
        val details = binding.cardInput.paymentMethodBillingDetailsBuilder?.build()
        viewModel.addCard(PaymentMethodCreateParams.create(card, details), binding.cbSaveCard.isChecked)
        view?.hideKeyboard()
    }
}

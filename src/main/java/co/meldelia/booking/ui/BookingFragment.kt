package co.meldelia.booking.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import co.meldelia.api.config.UrlProvider
import co.meldelia.base.ui.ClickHandler
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.booking.databinding.FragmentBookingBinding
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.navigation.params.BookingNavigationParams
import co.meldelia.core.viewmodel.ViewModelFactory
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The booking form of a product: one tab per booking item (travel pass, return, single), the
 * price, and the continue button.
 */
class BookingFragment : ProgressFragment<BookingViewModel>(R.layout.fragment_booking) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var urlProvider: UrlProvider

    override val viewModel by viewModels<BookingViewModel>({ requireActivity() }) { viewModelFactory }

    val binding: FragmentBookingBinding
        get() = requireView().getTag(R.string.view_binding_tag) as FragmentBookingBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setTag(R.string.view_binding_tag, FragmentBookingBinding.bind(view))
        binding.continueButton.setOnClickListener(ClickHandler(1, this))
        // Opened to buy a held travel pass again (the rides list's repurchase): straight to
        // checkout with the saved tier, price and passengers.
        val repurchase = requireActivity().intent.getSerializableExtra(EXTRA_REPURCHASE_INFO)
        if (savedInstanceState == null && repurchase is BookingNavigationParams.Repurchase) {
            viewModel.viewModelScope.launch { viewModel.repurchase(repurchase, viewModel.product) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.bookingItems.observe(viewLifecycleOwner, BookingFragmentObserver(this, 0))
        viewModel.calculatedPrice.observe(viewLifecycleOwner, BookingFragmentObserver(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, BookingFragmentObserver(this, 2))
        viewModel.errorMessage.observe(viewLifecycleOwner, BookingFragmentObserver(this, 3))
        viewModel.productName.observe(viewLifecycleOwner, ToolbarTitleObserver(this, binding.toolbar))
        // The bottom continue follows the form's own check, as each page's continue does.
        viewModel.bookingState.observe(viewLifecycleOwner) { binding.continueButton.isEnabled = it.valid }
    }

    /** Makes the item of the page shown the one the form books. */
    fun onBookingPageSelected(position: Int) {
        val items = viewModel.bookingItems.value ?: return
        viewModel.bookingItem.value = items.getOrNull(position)
    }

    /** One page per booking item, titled by the item. */
    inner class BookingPagerAdapter(fragmentManager: FragmentManager, private val items: List<BookingItem>) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Fragment = when (items[position]) {
            is BookingItem.Single -> SingleBookingFragment()
            is BookingItem.Return -> co.meldelia.booking.ui.selectstop.ReturnBookingFragment()
            is BookingItem.PelviRo -> PelviRoBookingFragment()
        }

        override fun getPageTitle(position: Int): CharSequence = getString(items[position].titleRes)
    }

    companion object {
        /** The navigator's extra holding the BookingNavigationParams the booking was opened with. */
        const val EXTRA_REPURCHASE_INFO = "repurchase_info"
    }
}

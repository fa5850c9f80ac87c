/*
 * Binds the return-journey booking form to ReturnBookingViewModel. During view setup the view
 * binding is stored as a tag on the root view, which the binding getter reads back. Each button is
 * hooked to a ReturnBookingClickListener built with this fragment and its own index. Once the
 * activity is created, slices of bookingState and the view model's enable flags are observed for
 * the view's lifetime and drive the button labels and states.
 */
package co.meldelia.booking.ui.selectstop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.booking.databinding.FragmentReturnBookingBinding
import co.meldelia.booking.ui.ReturnBookingViewModel
import co.meldelia.booking.ui.formatDepartureTime
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The return ride page of the booking form: pick-up, drop-off, outbound and return times and
 * passengers. The return leg runs from the drop-off back to the pick-up.
 */
class ReturnBookingFragment : ProgressFragment<ReturnBookingViewModel>(R.layout.fragment_return_booking) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val viewModel by viewModels<ReturnBookingViewModel> { viewModelFactory }

    /**
     * Works only once onViewCreated has stored the tag; with no view, requireView throws.
     */
    val binding: FragmentReturnBookingBinding
        get() = requireView().getTag(R.string.view_binding_tag) as FragmentReturnBookingBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the listener setup below, because every binding access reads this tag.
        view.setTag(R.string.view_binding_tag, FragmentReturnBookingBinding.bind(view))
        binding.selectPickup.setOnClickListener(ReturnBookingClickListener(this, 0))
        binding.selectDropOff.setOnClickListener(ReturnBookingClickListener(this, 1))
        binding.outboundButton.setOnClickListener(ReturnBookingClickListener(this, 2))
        binding.returnButton.setOnClickListener(ReturnBookingClickListener(this, 3))
        binding.continueButton.setOnClickListener(ReturnBookingClickListener(this, 4))
        binding.passengerTypesText.setOnClickListener { viewModel.showPassengerSelection() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val state = viewModel.bookingState
        state.map { it.selectedPassengerTypes }.observe(viewLifecycleOwner, ReturnBookingBindingObserver(this, 0))
        viewModel.outboundTimeSelectionEnabled.observe(viewLifecycleOwner, ReturnBookingBindingObserver(this, 1))
        // Only whether an outbound time is set is passed on, not the time itself.
        state.map { it.outboundPickUpTime != null }.observe(viewLifecycleOwner, ReturnBookingBindingObserver(this, 2))
        state.map { it.valid }.observe(viewLifecycleOwner, ReturnBookingBindingObserver(this, 3))
        viewModel.dropOffSelectionEnabled.observe(viewLifecycleOwner) { binding.selectDropOff.buttonEnabled = it }
        state.map { it.outboundPickUpStop }.observe(viewLifecycleOwner) {
            // A missing stop falls back to the prompt label, so clearing a stop brings the prompt
            // back.
            binding.selectPickup.text = it?.name ?: getString(R.string.booking_form_label_select_pickup)
        }
        state.map { it.outboundDropOffStop }.observe(viewLifecycleOwner) {
            binding.selectDropOff.text = it?.name ?: getString(R.string.booking_form_label_select_dropoff)
        }
        state.map { it.outboundPickUpTime }.observe(viewLifecycleOwner) {
            // Shows the formatted departure date when the chosen time has a date; a null time or a
            // null date shows the outbound label.
            binding.outboundButton.text = it?.departureDate?.let { date -> formatDepartureTime(date) }
                ?: getString(R.string.booking_form_label_outbound)
        }
        state.map { it.returnPickUpTime }.observe(viewLifecycleOwner) {
            // The return leg uses the same fallback, with the return label.
            binding.returnButton.text = it?.departureDate?.let { date -> formatDepartureTime(date) }
                ?: getString(R.string.booking_form_label_return)
        }
    }
}

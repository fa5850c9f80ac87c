/*
 * Binds the single ride page to SingleBookingViewModel. onViewCreated stores the view binding as a
 * view tag, hands the four selector buttons to SingleBookingClickListener with indexes 0 to 3, and
 * sends the continue button to the view model. onActivityCreated observes slices of the shared
 * booking state to set button labels and enablement, and passes three of them to
 * SingleBookingObserver. The two top-level helpers turn passenger lists and departure dates into
 * display text.
 */
package co.meldelia.booking.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.booking.databinding.FragmentSingleBookingBinding
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.viewmodel.ViewModelFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Entries sharing a passengerTypeId are merged by summing quantities, keeping the first entry's
 * name. Types that total zero are dropped, and the rest are joined with ", ". For example, Adult 1
 * plus Adult 2 plus Child 0 gives "3 x  Adult". An empty list gives an empty string.
 */
fun List<SelectedPassengerType>.formatPassengerSummary() =
    groupBy { it.passengerTypeId }.values
        .map { it.reduce { first, next -> first.withQuantity(first.quantity + next.quantity) } }
        .filter { it.quantity > 0 }
        .map { "${it.quantity} x  ${it.name}" }
        .joinToString()

/**
 * The single ride page of the booking form: pick-up, drop-off, departure time and passengers.
 */
class SingleBookingFragment : ProgressFragment<SingleBookingViewModel>(R.layout.fragment_single_booking) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val viewModel by viewModels<SingleBookingViewModel> { viewModelFactory }

    // Read from the root view's tag, so it works only after onViewCreated stores it and while the
    // view exists; requireView throws outside that window.
    val binding: FragmentSingleBookingBinding
        get() = requireView().getTag(R.string.view_binding_tag) as FragmentSingleBookingBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the listener setup below, since every binding access reads this tag.
        view.setTag(R.string.view_binding_tag, FragmentSingleBookingBinding.bind(view))
        binding.selectPickup.setOnClickListener(SingleBookingClickListener(this, 0))
        binding.selectDropOff.setOnClickListener(SingleBookingClickListener(this, 1))
        binding.timeButton.setOnClickListener(SingleBookingClickListener(this, 2))
        binding.passengers.setOnClickListener(SingleBookingClickListener(this, 3))
        binding.continueButton.setOnClickListener { viewModel.onContinueClicked() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val state = viewModel.bookingState
        // Each mapped LiveData emits on every booking state change. Observing with
        // viewLifecycleOwner removes these observers when the view is destroyed.
        state.map { it.selectedPassengerTypes }.observe(viewLifecycleOwner, SingleBookingObserver(this, 0))
        viewModel.outboundTimeSelectionEnabled.observe(viewLifecycleOwner, SingleBookingObserver(this, 1))
        state.map { it.valid }.observe(viewLifecycleOwner, SingleBookingObserver(this, 2))
        viewModel.dropOffSelectionEnabled.observe(viewLifecycleOwner) { binding.selectDropOff.buttonEnabled = it }
        state.map { it.outboundPickUpStop }.observe(viewLifecycleOwner) {
            binding.selectPickup.text = it?.name ?: getString(R.string.booking_form_label_select_pickup)
        }
        state.map { it.outboundDropOffStop }.observe(viewLifecycleOwner) {
            binding.selectDropOff.text = it?.name ?: getString(R.string.booking_form_label_select_dropoff)
        }
        state.map { it.outboundPickUpTime }.observe(viewLifecycleOwner) {
            // Falls back to the select-time label when there is no pick-up time or it has no
            // departure date.
            binding.timeButton.text = it?.departureDate?.let { date -> formatDepartureTime(date) }
                ?: getString(R.string.booking_form_label_select_time)
        }
    }
}

/** A departure as the booking pages show it, e.g. "Tue 15 Dec 07:30". */
internal fun formatDepartureTime(date: Date): String =
    SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault()).format(date)

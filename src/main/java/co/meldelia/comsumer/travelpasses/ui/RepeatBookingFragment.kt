/*
 * Shows a day-by-day list for repeating a booking, with one row per day holding a checkbox and its
 * outbound and return journey, plus a confirm button. onViewCreated binds the layout, stores the
 * binding as a view tag and attaches WeekDayAdapter to the list. onActivityCreated, which runs
 * after it, seeds the fragment-scoped RepeatBookingViewModel from the navigation arguments and the
 * activity-scoped travel passes, then builds the day items. LiveData observers then push the day
 * list into the adapter and drive the confirm button, progress indicator, error toasts and error
 * dialog. Confirm calls makeBookings.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.comsumer.travelpasses.databinding.FragmentRepeatBookingsBinding
import co.meldelia.comsumer.travelpasses.databinding.ListItemRepeatBookingBinding
import co.meldelia.comsumer.travelpasses.ui.viewModel.DayItem
import co.meldelia.comsumer.travelpasses.ui.viewModel.ErrorDialogData
import co.meldelia.comsumer.travelpasses.ui.viewModel.JourneyItem
import co.meldelia.comsumer.travelpasses.ui.viewModel.RepeatBookingViewModel
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.consumer.home.ui.rides.EditRideErrorDialogFragment
import co.meldelia.consumer.zeeride.R
import com.example.coreview.extensions.enabled
import com.example.coreview.extensions.filter
import com.example.coreview.extensions.setupToolbar
import com.example.coreview.ui.adapter.Action
import com.example.coreview.ui.adapter.BaseAdapter
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
class RepeatBookingFragment :
    ProgressFragment<RepeatBookingViewModel>(R.layout.fragment_repeat_bookings) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment and created by the injected factory, so injection must finish before
     * viewModel is first read.
     */
    override val viewModel by viewModels<RepeatBookingViewModel> { viewModelFactory }

    /** The view model as the day click listener reads it. */
    val repeatBookingViewModel: Lazy<RepeatBookingViewModel> get() = lazyOf(viewModel)

    /**
     * Activity-scoped, so it holds the travel passes that the activity's earlier screen loaded.
     */
    private val pelviRoDetailViewModel by activityViewModels<PelviRoDetailViewModel> { viewModelFactory }
    private val weekDayAdapter = WeekDayAdapter()

    private val navArgs: RepeatBookingFragmentArgs by navArgs()

    private var onDayClick: ((action: Action) -> Unit)? = null

    /**
     * Reads back the binding that onViewCreated stored under this tag. It throws if the view is
     * gone or the tag was never set.
     */
    private val binding: FragmentRepeatBookingsBinding
        get() = requireView().getTag(R.string.view_binding_tag) as FragmentRepeatBookingsBinding

    /**
     * onActivityCreated runs after onViewCreated, so the binding tag and the adapter are already
     * in place here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar(
            binding.root.findViewById<Toolbar>(R.id.toolbar)!!,
            getString(R.string.repeat_booking_title)
        ) {
            findNavController().navigateUp()
        }

        with(viewModel) {
            val pelviRoId = navArgs.pelviRoId
            val selectedOutBoundJourneyId = navArgs.selectedOutBoundJourneyId
            val selectedReturnJourneyId = navArgs.selectedReturnJourneyId
            // This requires the passes to be loaded already: a null value throws here, and an
            // empty list makes the first() calls below throw.
            val travelPasses = pelviRoDetailViewModel.travelPasses.value!!
            val riderId = navArgs.riderId
            Timber.d("Set data. $pelviRoId")
            this.pelviRoName = travelPasses.first().pelviRoInfo.title
            this.pelviRoId = pelviRoId
            // Sums the seats over all selected passenger types of the first pass. For example,
            // types with 2 and 1 seats give 3 required seats.
            this.requiredSeats =
                travelPasses.first().pelviRoInfo.passenger_types_selected
                    .map { it.seats }
                    .sum()
            trackingService.setUserProperty(pelviRoName, this.pelviRoId)
            // Keeps only the passes whose routeName matches the riderId argument.
            this.pelviRoItems = travelPasses.filter { it.routeName == riderId }
            this.pelviRoItemId = pelviRoId
            this.outboundJourneyId = selectedOutBoundJourneyId
            this.inboundJourneyId = selectedReturnJourneyId

            // pre-select the journeys passed in the arguments
            selectedJourneyIds.apply {
                selectedOutBoundJourneyId?.let { add(it) }
                inboundJourneyId?.let { add(it) }
            }

            // Called only after every field above is assigned.
            buildDayItems()

            dayItems.observe(viewLifecycleOwner) {
                weekDayAdapter.updateItems(it)
            }

            errorMessage.observe(viewLifecycleOwner) {
                showErrorToast(it)
            }

            confirmButtonEnabled.observe(viewLifecycleOwner) {
                binding.btnConfirmBookings.isEnabled = it
            }

            loading.observe(viewLifecycleOwner) { loading ->
                setProgressVisible(loading)
            }

            binding.btnConfirmBookings.setOnClickListener { makeBookings() }
            // Only Error values reach the observer, so the cast below always holds.
            errorDialogData.filter { it is ErrorDialogData.Error }
                .observe(viewLifecycleOwner) {
                    with(it as ErrorDialogData.Error) {
                        EditRideErrorDialogFragment()
                            .apply {
                                // The dialog reads its title and body from these two argument
                                // keys.
                                this.arguments = Bundle().apply {
                                    putString("KEY_TITLE", title)
                                    putString("KEY_BODY", body)
                                }
                            }
                            .show(childFragmentManager, "EditRideErrorDialogFragment")
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the layout that the superclass constructor inflated.
        FragmentRepeatBookingsBinding.bind(requireView()).also { binding ->
            // the binding is kept as a view tag and read back by the binding property
            requireView().setTag(R.string.view_binding_tag, binding)
            binding.recyclerWeekDays.apply {
                itemAnimator = DefaultItemAnimator()
                // Draws a horizontal divider between the day rows.
                addItemDecoration(
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                        setDrawable(
                            resources.getDrawable(
                                android.R.drawable.divider_horizontal_bright
                            )
                        )
                    }
                )
                adapter = weekDayAdapter
            }
        }
    }

    /**
     * Passes an empty lambda to BaseAdapter. Row clicks are instead wired per row in
     * onBindViewHolder.
     */
    internal inner class WeekDayAdapter :
        BaseAdapter<DayItem, RecyclerView.ViewHolder, WeekDayAdapter.ClickAction>({ }) {
        inner class ViewHolder(
            val binding: ListItemRepeatBookingBinding
        ) : RecyclerView.ViewHolder(binding.root)

        inner class ClickAction : Action

        // Both formats use the device locale. The first gives the weekday name, a two-digit day
        // and the short month. The second puts the 24-hour time first and the same date in
        // parentheses.
        private val dateFormat = SimpleDateFormat("EEEE dd MMM", Locale.getDefault())
        private val dateTimeFormat = SimpleDateFormat("HH:mm (EEEE dd MMM)", Locale.getDefault())

        // Treats two day items as the same when their outbound and return journeys are both equal.
        // No other field is compared.
        override val itemComparator: (DayItem, DayItem) -> Boolean
            get() = { old, new ->
                old.outboundJourney == new.outboundJourney && old.returnJourney == new.returnJourney
            }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ListItemRepeatBookingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            // items comes from BaseAdapter and is replaced through updateItems when dayItems
            // changes.
            val dayItem = items[position]
            val dayItemBinding = holder.binding

            // A new listener is made on each bind. It gets the adapter, this row's item, the
            // fragment and 0.
            dayItemBinding.root.setOnClickListener(
                RepeatBookingClickListener(this, dayItem, this@RepeatBookingFragment, 0)
            )
            val isSelected = dayItem.selected
            dayItemBinding.cbBook.apply {
                isChecked = isSelected
            }

            val date = dateFormat.format(dayItem.date)
            dayItemBinding.tvDay.apply {
                text = date
                setTextColor(
                    requireContext().resources.getColor(
                        if (dayItem.hasBookableJourney()) {
                            R.color.primaryTextColor
                        } else {
                            R.color.transparentGrey
                        }
                    )
                )
            }
            // The row and the checkbox both take clicks only when the day has a bookable journey.
            dayItemBinding.root.isEnabled = dayItem.hasBookableJourney()
            dayItemBinding.cbBook.isEnabled = dayItem.hasBookableJourney()
            dayItemBinding.cbBook.enabled = dayItem.hasBookableJourney()
            dayItemBinding.tvOutbound.apply {
                // A bookable but unselected day shows its journey text disabled. A selected day,
                // or one with nothing bookable, shows it enabled.
                enabled = isSelected || !dayItem.hasBookableJourney()
            }

            dayItemBinding.tvReturn.apply {
                enabled = isSelected || !dayItem.hasBookableJourney()
            }
            bindJourneyText(dayItem.outboundJourney, dayItemBinding.tvOutbound)
            bindJourneyText(dayItem.returnJourney, dayItemBinding.tvReturn)
        }

        // Each JourneyItem case sets the text or hides the view. The icon is then set in every
        // case.
        private fun bindJourneyText(item: JourneyItem, textView: MaterialTextView) {
            // Resets visibility first, because a recycled view may still be GONE from a DontShow
            // item bound to it earlier.
            textView.visibility = View.VISIBLE
            when (item) {
                is JourneyItem.Bookable -> {
                    textView.text = dateTimeFormat.format(item.journey.departureDate)
                }
                is JourneyItem.NoSeats -> {
                    textView.setText(item.textRes)
                }
                is JourneyItem.NotGoing -> {
                    textView.setText(item.textRes)
                }
                is JourneyItem.DontShow -> {
                    textView.visibility = View.GONE
                }
            }
            // Puts the item's icon at the start of the text. The other three sides get no
            // drawable.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(textView.context, item.iconRes),
                null,
                null,
                null
            )
        }
    }
}

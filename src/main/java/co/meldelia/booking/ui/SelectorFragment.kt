/*
 * Draws two number pickers from the options held in the activity-scoped SelectorViewModel: one
 * labelled by each day that has departures, one with the times of the chosen day. onViewCreated
 * groups the options by formatted day, places both pickers on the day and time of the current
 * selection, and attaches TimePickerValueListener to each picker. showTimeOptions refills the time
 * picker for one day's list and posts the shown time as the new selection. The binding exists only
 * between onCreateView and onDestroyView.
 */
package co.meldelia.booking.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.meldelia.booking.databinding.FragmentSelectorBinding
import co.meldelia.booking.domain.model.TimeOption
import co.meldelia.core.viewmodel.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Two pickers: the days that have departures, and the departure times of the day picked. The
 * time picked becomes the selector's selected option.
 */
class SelectorFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Exposed as the Lazy itself, so the companion's showTimeOptions can reach the view model
     * through .value.
     */
    val selectorViewModel: Lazy<SelectorViewModel> = activityViewModels { viewModelFactory }

    private var _binding: FragmentSelectorBinding? = null
    /**
     * Throws once the view is destroyed, so showTimeOptions and the listeners may only run while
     * the view exists.
     */
    val binding: FragmentSelectorBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val options = selectorViewModel.value.timeOptions.value.orEmpty()
        // Days in departure order; insertion order keeps the picker positions stable.
        val days = LinkedHashMap<String, List<TimeOption>>()
        // Departures without a date sort first and are grouped under an empty label. For example,
        // two departures on one day and one on the next give two keys, with the first key mapping
        // to a list of two.
        options.sortedBy { it.departureTime.departureDate }.forEach { option ->
            val day = option.departureTime.departureDate?.let { DAY_FORMAT.format(it) } ?: ""
            days[day] = days[day].orEmpty() + option
        }
        // With no options, the pickers keep their layout defaults and no listeners are attached.
        if (days.isEmpty()) return
        val selected = selectorViewModel.value.selectedTimeOption.value
        // indexOfFirst gives -1 when the selection is null or in no day's list; coercion turns
        // that into the first day.
        val dayIndex = days.values.indexOfFirst { it.contains(selected) }.coerceAtLeast(0)
        with(binding.datePicker) {
            // Labels are cleared before the range changes, because the platform picker expects its
            // labels to cover the whole range. Three days give the range 1..3 and three labels.
            displayedValues = null
            minValue = 1
            maxValue = days.size
            displayedValues = days.keys.toTypedArray()
            // Picker values are 1-based while list positions are 0-based.
            value = dayIndex + 1
            setOnValueChangedListener(TimePickerValueListener(this@SelectorFragment, days))
        }
        binding.timePicker.setOnValueChangedListener(TimePickerValueListener(days, this))
        showTimeOptions(this, days.values.elementAt(dayIndex), selected)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private val DAY_FORMAT = SimpleDateFormat("EEE d MMM", Locale.getDefault())
        private val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.getDefault())

        /** Shows the times of one day and selects [selected] there, or the first time. */
        fun showTimeOptions(fragment: SelectorFragment, options: List<TimeOption>, selected: TimeOption? = null) {
            with(fragment.binding.timePicker) {
                // Clearing the old labels first lets a day with more times than the previous one
                // widen the range without a label shortfall.
                displayedValues = null
                minValue = 1
                // An empty day still gets the range 1..1. It has no labels, because takeIf turns
                // the empty array into null, and no selection is posted.
                maxValue = options.size.coerceAtLeast(1)
                displayedValues = options.map { option ->
                    option.departureTime.departureDate?.let { TIME_FORMAT.format(it) } ?: ""
                }.toTypedArray().takeIf { it.isNotEmpty() }
                // A selection that is not on this day falls back to the first time, which then
                // becomes the selection.
                val index = options.indexOf(selected).coerceAtLeast(0)
                value = index + 1
                // postValue delivers the change later on the main thread, not during this call.
                options.getOrNull(index)?.let { fragment.selectorViewModel.value.selectedTimeOption.postValue(it) }
            }
        }
    }
}

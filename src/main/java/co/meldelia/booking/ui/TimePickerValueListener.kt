/*
 * Listens to the date and time pickers of a SelectorFragment. The map's values are the time option
 * lists of each date, in insertion order. Kind 0 reacts to the date picker by showing that date's
 * options. Kind 1 stores the picked time in the selector view model.
 */
package co.meldelia.booking.ui

import co.meldelia.booking.domain.model.TimeOption
import com.shawnlin.numberpicker.NumberPicker

class TimePickerValueListener constructor(
    private val kind: Int,
    private val calendarTimeOptions: Map<*, *>,
    private val fragment: SelectorFragment,
) : NumberPicker.OnValueChangeListener {

    /**
     * The two secondary constructors differ only in argument order: map first gives kind 1 for
     * time, and fragment first gives kind 0 for date.
     */
    constructor(
        calendarTimeOptions: LinkedHashMap<*, *>,
        selectorFragment: SelectorFragment
    ) : this(kind = 1, calendarTimeOptions = calendarTimeOptions, fragment = selectorFragment)

    constructor(
        selectorFragment: SelectorFragment,
        calendarTimeOptions: LinkedHashMap<*, *>
    ) : this(kind = 0, calendarTimeOptions = calendarTimeOptions, fragment = selectorFragment)


    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (kind) {
            // A date was picked: show the time options of that date
            0 -> {
                // Picker values are treated as 1-based while elementAt is 0-based, so value 3
                // reads the third date's option list.
                SelectorFragment.showTimeOptions(
                    fragment, calendarTimeOptions.values.elementAt(newVal - 1) as List<TimeOption>
                )
            }
            // A time was picked for the currently selected date
            else -> {
                // The date index comes from the date picker's current value. For example, date 2
                // with time 1 posts the first option of the second date.
                fragment.selectorViewModel.value.selectedTimeOption.postValue(
                    (calendarTimeOptions.values.elementAt(fragment.binding.datePicker.value - 1) as List<TimeOption>)[newVal - 1]
                )
            }
        }
    }
}

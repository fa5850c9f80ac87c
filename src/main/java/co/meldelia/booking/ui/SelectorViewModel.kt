/*
 * Holds the time options and the chosen option, and derives the chosen option's position among the
 * options that depart on its day.
 */
package co.meldelia.booking.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.meldelia.booking.domain.model.TimeOption
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.isSameDay
import com.example.coreview.extensions.combineLiveData
import javax.inject.Inject

@ActivityScope
class SelectorViewModel @Inject constructor() : ViewModel() {

    val timeOptions = MutableLiveData<List<TimeOption>>()
    val selectedTimeOption = MutableLiveData<TimeOption>()
    /**
     * Only same-day options are counted: for options [Mon 08:00, Tue 07:00, Tue 07:30] with Tue
     * 07:30 selected, the filtered list has two entries and the index is 1. It is -1 when the
     * selection is not among them.
     */
    val selectedIndex: LiveData<Int> =
        combineLiveData(timeOptions, selectedTimeOption) { options, selected ->
            options!!.filter { option -> isSameDay(option.departureTime.departureDate, selected.departureTime.departureDate) }
                .indexOf(selected)
        }
}

/*
 * Keeps the stop selection screen's state as LiveData, built from the shared booking view model's
 * state. start must run first: it fixes the stop type and fills the state. The other methods then
 * refine that state, by preselecting a tapped stop, re-sorting by distance to a geocoded address,
 * or going back to name order.
 */
package co.meldelia.booking.ui.selectstop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.meldelia.booking.domain.model.BookingJourneyStop
import co.meldelia.booking.domain.model.StopType
import co.meldelia.booking.ui.BookingViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.usecase.GetLocationFromAddressUseCase
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SelectStopViewModel(
    private val getLocationFromAddress: GetLocationFromAddressUseCase,
    internal val navigator: Navigator,
    internal val bookingViewModel: BookingViewModel
) : BaseViewModel() {

    /**
     * Stays null until start runs.
     */
    val state = MutableLiveData<StopSelectionState>()

    /**
     * Set only by start. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var stopType: StopType

    /**
     * Lists the stops the booking form offers for [type] (pick-ups, or the drop-offs reachable
     * from the chosen pick-up), by name, with the chosen one selected.
     */
    fun start(type: StopType) {
        stopType = type
        val booking = bookingViewModel.bookingState.value
        val stops = if (type == StopType.PICK_UP) {
            booking?.selectableOutBoundPickUpStops
        } else {
            booking?.selectableOutBoundDropOffStops
        }.orEmpty().sortedWith(StopNameComparatorOne())
        val selected = if (type == StopType.PICK_UP) booking?.outboundPickUpStop else booking?.outboundDropOffStop
        state.value = StopSelectionState(
            stops = stops,
            selectedStop = stops.firstOrNull { it.stopId == selected?.stopId },
            preselectedStop = null,
            listTitle = R.string.select_stop_label_all_stops
        )
    }

    /** The address search was cleared: the stops go back to name order. */
    fun onSearchLocationSearchCleared() {
        val current = state.value ?: return
        state.value = current.copy(
            stops = current.stops.sortedWith(StopNameComparatorOne()),
            listTitle = R.string.select_stop_label_all_stops
        )
    }

    /**
     * Tapping the stop that is already selected clears the preselection, and any other stop
     * becomes preselected. If there is no state yet, current is null and the state is set to null.
     */
    fun toggleStop(stop: BookingJourneyStop) {
        val current = state.value
        if (stop == state.value?.selectedStop)
            state.value = current?.copy(preselectedStop = null)
        else
            state.value = current?.copy(preselectedStop = stop)
    }

    fun onSearchClicked(query: String) {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            getLocationFromAddress.getLocation(query).fold({ location ->
                Timber.i("New location $location")
                val stopSelectionState = state.value
                // With no state yet, or no place found for the query, the geocoded result is
                // dropped.
                if (location != null) stopSelectionState?.let {
                    // postValue queues the update for the main thread. The stops are sorted by
                    // ascending distance to the found location, so the nearest comes first.
                    state.postValue(
                        stopSelectionState.copy(
                                stops = stopSelectionState.stops.sortedBy { stop ->
                                    stop.location.distanceTo(
                                        location
                                    )
                                },
                                listTitle = R.string.select_stop_label_nearest_stops
                            )
                    )
                }
                true
            }, {
                // Any failure shows a generic error message resource and logs the error. The state
                // stays unchanged.
                errorMessage.postValue(R.string.error_string_error_unknown)
                Timber.e(it.toString())
            })
        }
    }
}

/*
 * Routes clicks on the select-stop screen to the fragment or its view model, with the action fixed
 * at construction. Action 0 writes the focused stop's id into the shared booking state as pickup
 * or drop-off, then leaves the screen. Action 1 closes, action 2 opens directions to the focused
 * stop, and any other value clears the location search.
 */
package co.meldelia.booking.ui.selectstop

import android.view.View
import androidx.navigation.fragment.findNavController
import co.meldelia.booking.domain.model.StopType
import timber.log.Timber

/** Click handlers of the select-stop screen, chosen by [action]. */
class SelectStopClickListener(
    val fragment: SelectStopFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                Timber.d("Select pickup stop.")
                // The focused stop is read at click time. If it is null, nothing is saved, but
                // navigateUp below still runs.
                val stop = viewModel.state.value?.focusedStop
                if (stop != null) {
                    val bookingViewModel = viewModel.bookingViewModel
                    // Any stop type other than PICK_UP is stored as the drop-off.
                    if (viewModel.stopType == StopType.PICK_UP) {
                        Timber.d("selectPickUpStop $stop")
                        val bookingState = bookingViewModel.bookingStateInput
                        // copy keeps every other booking field and replaces only the chosen stop
                        // id.
                        bookingState.setValue(bookingState.getValue()?.copy(selectedPickUpStopId = stop.stopId))
                    } else {
                        Timber.d("selectDropOffStop $stop")
                        val bookingState = bookingViewModel.bookingStateInput
                        bookingState.setValue(bookingState.getValue()?.copy(selectedDropOffStopId = stop.stopId))
                    }
                }
                fragment.findNavController().navigateUp()
            }
            1 -> {
                fragment.onCloseClicked()
            }
            2 -> {
                val viewModel = fragment.viewModel
                Timber.d("OnGetDirectionsClicked.")
                val stop = viewModel.state.value?.focusedStop
                if (stop != null) {
                    viewModel.navigator.navigateToLocation(stop.location)
                }
            }
            else -> {
                // Reached by any action other than 0, 1 or 2.
                fragment.viewModel.onSearchLocationSearchCleared()
            }
        }
    }
}

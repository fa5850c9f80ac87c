/*
 * Handles clicks in a SingleBookingFragment, with the kind number selecting the action. Kinds 0
 * and 1 open stop selection for pick-up or drop-off, and kind 2 shows the time selector sheet. Any
 * other kind leaves passenger selection to the view model.
 */
package co.meldelia.booking.ui

import android.view.View
import androidx.navigation.Navigation
import co.meldelia.booking.NavigationDirections
import co.meldelia.booking.domain.model.StopType
import co.meldelia.consumer.zeeride.R

class SingleBookingClickListener(private val fragment: SingleBookingFragment, private val kind: Int) : View.OnClickListener{
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                Navigation.findNavController(fragment.requireActivity(), R.id.bookingHost)
                    .navigate(NavigationDirections.ActionGlobalSelectStopFragment(StopType.PICK_UP))
                return
            }
            1 -> {
                Navigation.findNavController(fragment.requireActivity(), R.id.bookingHost)
                    .navigate(NavigationDirections.ActionGlobalSelectStopFragment(StopType.DROP_OFF))
                return
            }
            // Outbound time selection
            2 -> {
                // The selectable outbound pick-up times are read from the current booking state,
                // which must be set before this click, or the !! throws.
                SelectorBottomSheet.showTimeSelector(
                    fragment.childFragmentManager,
                    true, fragment.viewModel.bookingState.value!!.selectableOutBoundPickUpTimes
                )
                return
            }
            else -> {
                // No dialog choice is made here; showPassengerSelection decides what happens.
                fragment.viewModel.showPassengerSelection()
                return
            }
        }
    }
}

/*
 * Handles clicks in a PelviRoBookingFragment, with the kind number selecting the action. Kinds 0
 * and 1 open stop selection for pick-up or drop-off. Any other kind opens a passenger dialog. Stop
 * selection navigates at once, while passenger selection is posted as a navigation event for an
 * observer of navigationEvents to carry out.
 */
package co.meldelia.booking.ui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import co.meldelia.booking.NavigationDirections
import co.meldelia.booking.domain.model.StopType
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.navigation.NavigationEvent

class PelviRoClickListener(private val fragment: PelviRoBookingFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The controller is the one for the bookingHost view in the fragment's activity.
                // requireActivity throws if the fragment is not attached.
                Navigation.findNavController(fragment.requireActivity(), R.id.bookingHost)
                    .navigate(NavigationDirections.ActionGlobalSelectStopFragment(StopType.PICK_UP))
                return
            }
            1 -> {
                Navigation.findNavController(fragment.requireActivity(), R.id.bookingHost)
                    .navigate(NavigationDirections.ActionGlobalSelectStopFragment(StopType.DROP_OFF))
                return
            }
            // Passenger selection: multi-passenger or single-passenger dialog
            else -> {
                val viewModel = fragment.viewModel
                // Products that allow multiple riders get the multi-passenger dialog, and all
                // others get the single-passenger dialog.
                val event = if (viewModel.product.allowMultipleRiders) {
                    NavigationEvent.NavigateTo(
                        ActionOnlyNavDirections(
                            R.id.action_global_selectPassengersDialog
                        )
                    )
                } else {
                    NavigationEvent.NavigateTo(
                        ActionOnlyNavDirections(
                            R.id.action_global_selectSinglePassengerDialog
                        )
                    )
                }
                // postValue hands the event to the main thread later, so the navigation happens
                // after this click returns.
                viewModel.navigationEvents.postValue(event)
                return
            }
        }
    }
}

/*
 * Runs one action of the return booking screen on click, chosen by kind. Kinds 0 and 1 open stop
 * selection for pick-up or drop-off in the bookingHost navigation graph. Kinds 2 and 3 open a
 * bottom sheet over the outbound or return pick-up times, and any other kind hands off to the view
 * model's continue handler.
 */
package co.meldelia.booking.ui.selectstop

import android.view.View
import androidx.navigation.Navigation
import co.meldelia.booking.NavigationDirections
import co.meldelia.booking.domain.model.StopType
import co.meldelia.booking.ui.SelectorBottomSheet
import co.meldelia.consumer.zeeride.R

// kind selects which action of the return booking screen this listener runs
class ReturnBookingClickListener(private val fragment: ReturnBookingFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                Navigation.findNavController(fragment.requireActivity(), R.id.bookingHost).navigate(NavigationDirections.actionGlobalSelectStopFragment(StopType.PICK_UP))
            }
            1 -> {
                Navigation.findNavController(fragment.requireActivity(), R.id.bookingHost).navigate(NavigationDirections.actionGlobalSelectStopFragment(StopType.DROP_OFF))
            }
            2 -> {
                // The flag is true here and false for kind 3. The times come from the current
                // booking state, and a null state throws through !!.
                SelectorBottomSheet.show(
                    fragment.childFragmentManager,
                    true,
                    fragment.viewModel.bookingState.getValue()!!.selectableOutBoundPickUpTimes
                )
            }
            3 -> {
                SelectorBottomSheet.show(
                    fragment.childFragmentManager,
                    false,
                    fragment.viewModel.bookingState.getValue()!!.selectableReturnPickUpTimes
                )
            }
            else -> {
                fragment.viewModel.onContinueClicked()
            }
        }
    }
}

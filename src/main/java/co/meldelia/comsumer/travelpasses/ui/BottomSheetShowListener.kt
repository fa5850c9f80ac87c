/*
 * Configures the BottomSheetBehavior of a bottom-sheet dialog once it is shown, for one of three
 * fragments picked by mode. Each mode casts the fragment to its concrete type and finds the
 * dialog's design_bottom_sheet frame. It stores the behavior in that fragment's property and then
 * sets it up. The fragment must match the mode, or the cast throws ClassCastException.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import co.meldelia.consumer.home.ui.rating.RateJourneyFragment
import co.meldelia.consumer.home.ui.rides.EditRideErrorDialogFragment
import co.meldelia.consumer.home.ui.rides.EditRideErrorFragment
import co.meldelia.consumer.zeeride.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetShowListener(private val dialog: BottomSheetDialog, private val fragment: BottomSheetDialogFragment, private val mode:Int) : DialogInterface.OnShowListener {


    /**
     * Runs after the dialog is shown, when its content and the design_bottom_sheet frame exist. If
     * the frame is missing, the FrameLayout cast throws.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        when(mode){
            0 -> {
                val f = fragment as EditRideErrorDialogFragment
                f.behavior  = BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                f.behavior.apply {
                    isFitToContents = true
                    // Mode 0 and the fallback mode open collapsed, and the user can swipe the
                    // sheet away.
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    isHideable = true
                    skipCollapsed = false
                }
            } 1 -> {
            val f = fragment as RateJourneyFragment

            f.behavior  = BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
            f.behavior.apply {
                isFitToContents = true

                // With isExpanded true, the sheet opens expanded and skipCollapsed is false. With
                // isExpanded false, the state is left unchanged and skipCollapsed is true.
                if (f.args.isExpanded) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }

                // The value is in pixels, so the peek height in dp varies with screen density; for
                // example, 950 px is about 317 dp at 3x.
                peekHeight = 950

                // In this mode the user cannot swipe the sheet away.
                isHideable = false
                skipCollapsed = !f.args.isExpanded
            }
        }
            else -> {
                val f = fragment as EditRideErrorFragment
                f.bottomSheetBehavior = BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                f.bottomSheetBehavior.apply {
                    isFitToContents = true
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    isHideable = true
                    skipCollapsed = false
                }
            }
        }
    }
}

package co.meldelia.consumer.home.ui.rides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import co.meldelia.consumer.zeeride.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import co.meldelia.comsumer.travelpasses.ui.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Booking-deadline error sheet; title and body come from the KEY_TITLE / KEY_BODY arguments.
 * [behavior] is set by the dialog's show listener once the sheet container exists.
 */
class EditRideErrorDialogFragment : BottomSheetDialogFragment() {
    lateinit var behavior: BottomSheetBehavior<FrameLayout>

    /** The sheet's behavior is set up by BottomSheetShowListener (mode 0) once the dialog shows. */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.setOnShowListener(BottomSheetShowListener(it, this, 0))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        editRideErrorView(
            requireContext(),
            arguments?.getString(KEY_TITLE) ?: getString(R.string.edit_ride_error_title),
            arguments?.getString(KEY_BODY) ?: getString(R.string.edit_ride_error_body)
        ) { dismiss() }

    companion object {
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_BODY = "KEY_BODY"
    }
}

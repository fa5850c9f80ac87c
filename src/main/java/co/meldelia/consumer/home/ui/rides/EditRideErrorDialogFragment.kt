package co.meldelia.consumer.home.ui.rides

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import co.meldelia.consumer.zeeride.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Booking-deadline error sheet; title and body come from the KEY_TITLE / KEY_BODY arguments. */
class EditRideErrorDialogFragment : BottomSheetDialogFragment() {
    val behavior: BottomSheetBehavior<*>? get() = (dialog as? BottomSheetDialog)?.behavior

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(KEY_TITLE) ?: getString(R.string.edit_ride_error_title))
            .setMessage(arguments?.getString(KEY_BODY) ?: getString(R.string.edit_ride_error_body))
            .setPositiveButton(R.string.general_ok_home, null)
            .create()

    companion object {
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_BODY = "KEY_BODY"
    }
}

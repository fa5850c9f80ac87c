package co.meldelia.consumer.home.ui.rides

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.appcompat.app.AlertDialog
import co.meldelia.consumer.zeeride.R

/** Sheet telling that a ride can no longer be changed. */
class EditRideErrorFragment : BottomSheetDialogFragment() {
    val bottomSheetBehavior: BottomSheetBehavior<*>? get() = (dialog as? BottomSheetDialog)?.behavior

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.edit_ride_error_title)
            .setMessage(R.string.edit_ride_error_body)
            .setPositiveButton(R.string.general_ok_home, null)
            .create()
}

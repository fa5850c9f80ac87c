/*
 * Builds the content of the edit-ride error sheets in code. editRideErrorView stacks a title, a
 * body and an OK button. EditRideErrorFragment and EditRideErrorDialogFragment both use it and
 * pass dismiss as the button's action. This fragment always uses the default title and body
 * strings.
 */
package co.meldelia.consumer.home.ui.rides

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import co.meldelia.consumer.zeeride.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import co.meldelia.comsumer.travelpasses.ui.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Sheet telling that a ride can no longer be changed. */
class EditRideErrorFragment : BottomSheetDialogFragment() {
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /** The sheet's behavior is set up by BottomSheetShowListener (mode 2) once the dialog shows. */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.setOnShowListener(BottomSheetShowListener(it, this, 2))
        }

    /**
     * Unlike the dialog variant, this fragment reads no arguments, so the texts cannot change from
     * one call to the next.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        editRideErrorView(
            requireContext(),
            getString(R.string.edit_ride_error_title),
            getString(R.string.edit_ride_error_body)
        ) { dismiss() }
}

/** Title, body and an OK button, stacked: the content of both edit-ride error sheets. */
internal fun editRideErrorView(context: Context, title: String, body: String, onOk: () -> Unit): View {
    // Converts 16 dp to pixels, truncated: a density of 2.0 gives 32, and a density of 2.625 gives
    // 42.
    val padding = (16 * context.resources.displayMetrics.density).toInt()
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(padding, padding, padding, padding)
        // Fixed ids let the two texts be found with findViewById inside the sheet.
        addView(TextView(context).apply { id = R.id.title; text = title; textSize = 18f })
        addView(TextView(context).apply { id = R.id.body; text = body })
        addView(Button(context).apply { setText(R.string.general_ok_home); setOnClickListener { onOk() } })
    }
}

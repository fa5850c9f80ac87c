package co.meldelia.booking.ui.selectstop

import android.view.View
import android.widget.EditText
import com.example.coreview.custom.MeldeliaInputTextLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.example.coreview.extensions.hideKeyboard

/** Focus-change handlers, chosen by [action]. */
class FocusChangeListener(
    val action: Int,
    val target: Any
) : View.OnFocusChangeListener {
    override fun onFocusChange(focusedView: View?, hasFocus: Boolean) {
        // target must match the action's type, or the cast throws. The merged Stripe card-widget
        // branches (4 and up) called library internals and are left out; branch 1 (the View-based
        // search home screen: reset the search, open the results) is left out too, as the search
        // screens are Compose and install no such listener. Any other action does nothing.
        when (action) {
            0 -> {
                val fragment: SelectStopFragment = target as SelectStopFragment
                if (hasFocus) {
                    BottomSheetBehavior.from(fragment.binding.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            2 -> {
                val layout: MeldeliaInputTextLayout = target as MeldeliaInputTextLayout
                if (hasFocus) {
                    // The error is cleared as soon as the field gains focus, before the focus
                    // callback runs.
                    layout.isErrorEnabled = false
                    layout.onFocused.invoke()
                }
            }
            3 -> {
                // Only acts once none of the fields holds the focus any more.
                val texts: Array<EditText> = target as Array<EditText>
                for (text in texts) {
                    if (text.hasFocus()) {
                        return
                    }
                }
                focusedView?.hideKeyboard()
            }
        }
    }
}

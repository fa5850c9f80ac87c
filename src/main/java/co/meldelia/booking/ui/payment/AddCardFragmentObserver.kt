/*
 * Passes observed values to AddCardFragment: caseIndex 0 treats each value as a Boolean for the
 * progress indicator, and any other index treats it as an Int error string resource.
 */
package co.meldelia.booking.ui.payment

import androidx.lifecycle.Observer

class AddCardFragmentObserver(private val fragment: AddCardFragment, private val caseIndex: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                // Null or a non-Boolean value makes this cast throw.
                val isVisible = t as Boolean
                fragment.setProgressVisible(isVisible)

            }
            else -> {
                val textId = t as Int
                fragment.showErrorToast(textId)
            }
        }
    }
}

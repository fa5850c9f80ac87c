/*
 * Pushes each observed value into one view of the return booking screen, chosen by kind. Kind 0
 * turns passenger types into summary text; 1 and 2 enable or disable the outbound and return
 * buttons; any other kind does the same for the continue button.
 */
package co.meldelia.booking.ui.selectstop

import androidx.lifecycle.Observer
import co.meldelia.booking.databinding.FragmentReturnBookingBinding
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.ui.formatPassengerSummary

// kind selects which view of the return booking screen this observer updates
class ReturnBookingBindingObserver(private val fragment: ReturnBookingFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> {
                // If the value or its selected passenger types are null, the text becomes empty
                // and the field is cleared.
                val passengerTypes = obj as PassengerTypes?
                val binding: FragmentReturnBookingBinding = fragment.binding
                val text = passengerTypes?.selectedPassengerTypes?.formatPassengerSummary() ?: ""
                binding.passengerTypesText.setText(text)
            }
            1 -> {
                // A value that is not a Boolean throws ClassCastException, and a null one throws
                // through !!, so the observed data must emit a non-null Boolean.
                val outboundEnabled = (obj as Boolean?)!!
                fragment.binding.outboundButton.buttonEnabled = outboundEnabled
            }
            2 -> {
                val returnEnabled = (obj as Boolean?)!!
                fragment.binding.returnButton.buttonEnabled = returnEnabled
            }
            else -> {
                val continueEnabled = (obj as Boolean?)!!
                fragment.binding.continueButton.isEnabled = continueEnabled
            }
        }
    }
}

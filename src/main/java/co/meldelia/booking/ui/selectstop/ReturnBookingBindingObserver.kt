package co.meldelia.booking.ui.selectstop

import androidx.lifecycle.Observer
import co.meldelia.booking.databinding.FragmentReturnBookingBinding
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.ui.formatPassengerSummary

// kind selects which view of the return booking screen this observer updates
class ReturnBookingBindingObserver(private val fragment: ReturnBookingFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        // kind 0 expects PassengerTypes or null. Every other kind expects a non-null Boolean and
        // throws on null.
        when (kind) {
            0 -> {
                val list = obj as PassengerTypes?
                val binding: FragmentReturnBookingBinding = fragment.binding
                // With no passenger types, the summary text is empty.
                val text = list?.selectedPassengerTypes?.formatPassengerSummary() ?: ""
                binding.passengerTypesText.setText(text)
            }
            1 -> {
                val b = (obj as Boolean?)!!
                val binding2 = fragment.binding
                binding2.outboundButton.buttonEnabled = b
            }
            2 -> {
                val disabled = (obj as Boolean?)!!
                val binding3 = fragment.binding
                binding3.returnButton.buttonEnabled = disabled
            }
            else -> {
                val disabled2 = (obj as Boolean?)!!
                val binding4 = fragment.binding
                binding4.continueButton.isEnabled = disabled2
            }
        }
    }
}

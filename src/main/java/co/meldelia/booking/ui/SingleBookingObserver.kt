/*
 * Observes streams of a SingleBookingFragment, with the kind number picking the stream. Kind 0
 * writes the passenger summary, kind 1 enables the time button, and any other kind enables the
 * continue button.
 */
package co.meldelia.booking.ui

import androidx.lifecycle.Observer
import co.meldelia.booking.domain.model.PassengerTypes

class SingleBookingObserver(private val fragment: SingleBookingFragment, private val kind: Int): Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // With no passenger types or no selection, the text is cleared to an empty string,
                // without a prompt as fallback.
                it as PassengerTypes?
                fragment.binding.passengers.text =
                        if( it != null && it.selectedPassengerTypes != null) {
                            it.selectedPassengerTypes.formatPassengerSummary()
                        } else {
                            ""
                        }
                return
            }
            1 -> {
                it as Boolean
                fragment.binding.timeButton.buttonEnabled = it
                return
            }
            else -> {
                it as Boolean
                fragment.binding.continueButton.isEnabled = it
                return
            }
        }
    }
}

/*
 * Observes streams of a PelviRoBookingFragment, with the kind number picking the stream. Kind 0
 * writes the passenger summary, and kind 1 marks the selected tier in the tier adapter. Any other
 * kind enables or disables the continue button of the parent BookingFragment.
 */
package co.meldelia.booking.ui

import androidx.lifecycle.Observer
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.consumer.zeeride.R

class PelviRoBookingObserver(private val fragment: PelviRoBookingFragment, private val kind: Int): Observer<Any?>{
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                it as PassengerTypes?
                val passengerSummary = if( it != null && it.selectedPassengerTypes != null) {
                    it.selectedPassengerTypes.formatPassengerSummary()
                } else {
                    null
                }
                when {
                    // A null or blank summary falls back to the select-passenger prompt, so the
                    // field never shows empty text.
                    passengerSummary.isNullOrBlank() -> fragment.binding.passengers.text = fragment.getString(R.string.purchase_option_label_select_passenger)
                    else -> fragment.binding.passengers.text = passengerSummary
                }
                return
            }
            1 -> {
                it as String?
                with(fragment.tierAdapter) {
                    selectedTierId = it
                    // The whole list is redrawn, so both the previously selected row and the newly
                    // selected row update.
                    notifyDataSetChanged()
                }
                return
            }
            else -> {
                // Nothing happens when the parent fragment is not a BookingFragment.
                it as Boolean
                (fragment.parentFragment as? BookingFragment)?.binding?.continueButton?.isEnabled = it
                return
            }
        }
    }
}

package co.meldelia.comsumer.travelpasses.ui.view

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.model.EligibleJourneyItem
import co.meldelia.core.extension.formatTimeOnly

import com.google.android.material.textfield.TextInputLayout

/**
 * Observes the live data of a [SelectJourneyView].
 * Mode 0 observes the image state of the drop down icon.  Mode 1 observes the
 * selected journey item, updating the displayed value and the estimated arrival time.
 */
class JourneyObserver(private val selectJourneyView: SelectJourneyView, private val mode: Int): Observer<Any?> {

    /**
     * The mode fixes the value type: a value of another type throws ClassCastException, and modes
     * other than 0 and 1 do nothing.
     */
    override fun onChanged(value: Any?) {
        when(mode) {
            1 -> (value as EligibleJourneyItem?).also { eligibleJourneyItem ->
                val layout = selectJourneyView.findViewById<TextInputLayout>(R.id.spinnerSelectTime)
                // A null item or missing arrivalDate gives an empty string, which turns the helper
                // text off.
                val arrivalTime = eligibleJourneyItem?.arrivalDate?.let {
                    "Estimated time of arrival is ${formatTimeOnly(selectJourneyView.context, it)}"
                }?: ""
                if (arrivalTime.isNotEmpty()) {
                    layout.isHelperTextEnabled = true
                    layout.helperText = arrivalTime
                } else {
                    layout.isHelperTextEnabled = false
                }
                // only update the text when it has changed
                val selectTimeView = selectJourneyView.findViewById<TextView>(R.id.selectTime)
                val newText = eligibleJourneyItem?.formatDateRange(selectJourneyView.context)
                // For a null item newText is null, so this always differs and the text is
                // cleared.
                if (selectTimeView.text.toString() != newText?.toString()){
                    selectTimeView.text = newText
                }

            }
            // With merge true these states are combined with the icon's own drawable state.
            0 -> selectJourneyView.findViewById<ImageView>(R.id.icon).setImageState(value as IntArray?, true)

        }
    }
}

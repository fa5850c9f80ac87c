/*
 * Routes a dialog item click by kind: kind 0 hands the PaymentMethod at the clicked index in
 * payload to the fragment's target listener, and any other kind stores the NumberPicker payload's
 * current value in EditPelviRoFragment's view model.
 */
package co.meldelia.base.ui

import android.content.DialogInterface

import androidx.fragment.app.Fragment

import co.meldelia.comsumer.travelpasses.ui.EditPelviRoFragment
import co.meldelia.core.data.model.PaymentMethod

import com.shawnlin.numberpicker.NumberPicker

class DialogSelectionListener(val fragment: Fragment, val payload: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, index: Int) {
        when (kind) {
            0 -> (fragment as SelectPaymentMethodDialogFragment).onSelected(payload as List<PaymentMethod>, index)
            else -> (fragment as EditPelviRoFragment).onSelected(payload as NumberPicker, index)
        }
    }

    /**
     * The index must lie within options; with three methods, index 2 selects the last one.
     */
    private fun SelectPaymentMethodDialogFragment.onSelected(options: List<PaymentMethod>, index: Int) {
        (targetFragment as SelectPaymentMethodDialogFragment.PaymentMethodSelectionListener)
                .onSelected(options[index])
    }

    private fun EditPelviRoFragment.onSelected(picker: NumberPicker, index: Int) {
        viewModel.selection.update(picker.value);
    }
}

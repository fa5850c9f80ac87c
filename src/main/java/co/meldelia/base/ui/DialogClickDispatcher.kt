/*
 * Routes a dialog button click to one of four screen handlers chosen by kind, casting owner to the
 * type that kind expects, so a mismatch throws ClassCastException only on click. Kinds 2 and 3
 * then close the dialog, which must be non-null.
 */
package co.meldelia.base.ui

import android.content.DialogInterface

import co.meldelia.booking.ui.concessions.SelectPassengersDialog
import co.meldelia.comsumer.travelpasses.ui.AutoTopUpFragment
import co.meldelia.comsumer.travelpasses.ui.EditRiderFragment


class DialogClickDispatcher(val kind: Int, val owner: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // The final branch called internals of Facebook's DeviceAuthDialog: left out.
        when (kind) {
            0 -> (owner as SelectPaymentMethodDialogFragment).onCancel()
            1 -> (owner as SelectPassengersDialog).confirmPassengerTypes()
            2 -> {
                (owner as AutoTopUpFragment).viewModel.onCancelAutoTopUpClicked()
                // cancel() also runs the dialog's OnCancelListener, while kind 3's dismiss() does
                // not.
                dialogInterface!!.cancel()
            }
            3 -> {
                (owner as EditRiderFragment).viewModel.onConfirmRemoveRiderClicked()
                dialogInterface!!.dismiss()
            }
        }
    }

    private fun SelectPassengersDialog.confirmPassengerTypes() {
        viewModel.value.selectPassengerTypes(passengerSelection.types)
    }

    /**
     * The target fragment must implement PaymentMethodSelectionListener, or this cast throws.
     */
    private fun SelectPaymentMethodDialogFragment.onCancel() {
        (targetFragment as SelectPaymentMethodDialogFragment.PaymentMethodSelectionListener).onDismissed()
    }
}

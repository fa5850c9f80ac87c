/*
 * Handles two buttons of AutoTopUpFragment, chosen by mode. Mode 0 asks for confirmation in an
 * alert dialog and passes the confirm press to DialogClickDispatcher with code 2 and the fragment.
 * Any other mode opens the payment-method picker with the view model's cards, with the fragment as
 * its target.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.meldelia.base.ui.DialogClickDispatcher
import co.meldelia.base.ui.SelectPaymentMethodDialogFragment
import co.meldelia.booking.ui.concessions.DialogButtonListener

class AutoTopUpClickListener(private val fragment: AutoTopUpFragment, private val mode:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 ->{
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle("Are you sure?")
                    .setMessage(
                        "Your travel pass won’t be topped up automatically and " +
                                "you will have to add more credits by purchasing a new pass."
                    )
                    .setPositiveButton("Confirm", DialogClickDispatcher(2, fragment))
                    .setNegativeButton("Close", DialogButtonListener(3))
                    .show()
            }
            else -> {
                // Copies the current card list into an ArrayList, which putParcelableArrayList
                // requires. The !! throws if availableCreditCards has not yet received a value.
                val paymentMethods = ArrayList(fragment.viewModel.availableCreditCards.value!!)

                val bundle = Bundle().apply {
                    putParcelableArrayList("paymentMethods", paymentMethods)
                }

                SelectPaymentMethodDialogFragment().run {
                    arguments = bundle
                    // Records the fragment and request code 323 as the picker's target, so any
                    // result the picker reports back through them carries 323.
                    setTargetFragment(fragment, 323)
                    show(
                        fragment.parentFragmentManager,
                        SelectPaymentMethodDialogFragment::class.simpleName
                    )
                }
            }
        }
    }
}

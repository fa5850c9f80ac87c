/*
 * Dispatches EditPelviRoFragment clicks by mode. Mode 0 goes back, 1 marks the dialog visible, 2
 * calls the primary-button handler, and any other value calls the secondary handler.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.view.View

class EditPelviRoClickListener(private val fragment: EditPelviRoFragment, private val mode:Int) :  View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                // Goes back through the host activity's back handling.
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                // EditPelviRoDismissListener resets this flag, so it follows the dialog's real
                // visibility.
                fragment.viewModel.isDialogVisible.value = true
            }
            2 -> {
                fragment.viewModel.onPrimaryButtonClicked()
            }
            else -> {
                fragment.viewModel.onSecondaryButtonClicked()
            }
        }
    }
}

/*
 * Clears the view model's dialog-visible flag on any dismissal, undoing EditPelviRoClickListener's
 * mode 1.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.content.DialogInterface

class EditPelviRoDismissListener(private val fragment: EditPelviRoFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.viewModel.isDialogVisible.value = false
    }

}

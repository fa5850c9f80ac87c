/*
 * Single-choice version of the passenger dialog. It reads the same starting quantities through
 * currentPassengerTypes and lists the type names as radio items. A tap writes PassengerTypes with
 * quantity 1 for the tapped type and 0 for every other type to the shared BookingViewModel, then
 * closes the dialog. There is no OK button; only the tap and the cancel button,
 * DialogButtonListener(1), close it.
 */
package co.meldelia.booking.ui.concessions

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.ui.BookingViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.viewmodel.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * For products with one passenger a booking: choose the passenger's type. The choice is handed
 * to the booking form at once.
 */
class SelectSinglePassengerDialog : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    val viewModel: Lazy<BookingViewModel> = activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the booking state has no chosen types yet, this is the selected item's types, which
        // may all be 0.
        val current = currentPassengerTypes(viewModel.value)
        val types = current.selectedPassengerTypes
        // The first type with a quantity above 0 starts checked. indexOfFirst gives -1 when none
        // has one, and -1 leaves every item unchecked.
        val checked = types.indexOfFirst { it.quantity > 0 }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.passengers_dialog_title)
            .setSingleChoiceItems(types.map { it.name }.toTypedArray(), checked) { dialog, which ->
                viewModel.value.selectPassengerTypes(
                    PassengerTypes(types.mapIndexed { index, type -> type.withQuantity(if (index == which) 1 else 0) })
                )
                // Dismisses only after the new types have been handed to the view model.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_button_cancel, DialogButtonListener(1))
            .create()
    }
}

/*
 * Passenger-count dialog built on the activity-scoped BookingViewModel. onAttach injects the
 * fragment first. onCreateDialog seeds a PassengerSelectionView from currentPassengerTypes and
 * wraps it in an AlertDialog whose buttons go to DialogClickDispatcher(1, this) and
 * DialogButtonListener(0). currentPassengerTypes is also used by SelectSinglePassengerDialog, so
 * both dialogs start from the same quantities.
 */
package co.meldelia.booking.ui.concessions

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import co.meldelia.base.ui.DialogClickDispatcher
import co.meldelia.booking.domain.model.BookingItem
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
 * Choose how many passengers of each type travel. OK hands the quantities to the booking form.
 */
class SelectPassengersDialog : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Shared with the activity, so both dialogs and the booking form use one BookingViewModel. The
     * factory lambda reads viewModelFactory only on first access, which has to come after
     * injection.
     */
    val viewModel: Lazy<BookingViewModel> = activityViewModels { viewModelFactory }

    /**
     * Set in onCreateDialog; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var passengerSelection: PassengerSelectionView

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so viewModelFactory is set before anything can resolve
        // the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // viewModel.value creates or fetches the activity's BookingViewModel at this point.
        passengerSelection = PassengerSelectionView(requireContext(), currentPassengerTypes(viewModel.value))
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.passengers_dialog_title)
            .setView(passengerSelection)
            .setPositiveButton(R.string.dialog_button_ok, DialogClickDispatcher(1, this))
            .setNegativeButton(R.string.dialog_button_cancel, DialogButtonListener(0))
            .create()
    }
}

/**
 * The passenger types the booking form offers with the quantities chosen so far; the types of the
 * selected item when nothing is chosen yet.
 */
internal fun currentPassengerTypes(viewModel: BookingViewModel): PassengerTypes =
    viewModel.bookingState.value?.selectedPassengerTypes
        ?: BookingItem.buildPassengerTypes(viewModel.bookingItem.value?.passengerTypes.orEmpty())

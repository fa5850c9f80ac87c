package co.meldelia.booking.ui

import android.view.View
import timber.log.Timber

/**
 * outbound decides whether the chosen time goes to selectedOutBoundTime or selectedReturnTime.
 */
class TimeSelectorClickListener(private val arguments: SelectorBottomSheet.Companion.TimeSelectorArguments, private val sheet: SelectorBottomSheet): View.OnClickListener {
    override fun onClick(view: View) {
        if (arguments.outbound) {
            // Nothing is written when no option is selected or bookingState is null, but sheet.dismiss()
            // still runs.
            sheet.selectorViewModel.selectedTimeOption.value?.let {
                val bookingViewModel = sheet.bookingViewModel
                val time = it.departureTime
                Timber.d("selectOutBoundTime $time")
                // The user's choice goes into the form's input; the form resolves it.
                bookingViewModel.bookingStateInput.value =
                    bookingViewModel.bookingStateInput.value?.copy(outboundPickUpTime = time)
            }
        } else {
            sheet.selectorViewModel.selectedTimeOption.value?.let {
                val bookingViewModel = sheet.bookingViewModel
                val time = it.departureTime
                bookingViewModel.bookingStateInput.value =
                    bookingViewModel.bookingStateInput.value?.copy(returnPickUpTime = time)
            }
        }
        sheet.dismiss()
    }
}

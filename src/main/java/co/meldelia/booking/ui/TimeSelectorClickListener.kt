package co.meldelia.booking.ui

import android.view.View
import timber.log.Timber

/**
 * outbound decides whether the chosen time goes to selectedOutBoundTime or selectedReturnTime.
 */
class TimeSelectorClickListener(private val arguments: SelectorBottomSheet.Companion.TimeSelectorArguments, private val sheet: SelectorBottomSheet): View.OnClickListener {
    override fun onClick(view: View) {
        if (arguments.outbound) {
            // Nothing is written when no option is selected or bookingState is null, but sheet.o()
            // still runs.
            sheet.selectorViewModel.selectedTimeOption.value?.let {
                val bookingViewModel = sheet.bookingViewModel
                val time = it.departureTime
                Timber.a.a("selectOutBoundTime $time")
                bookingViewModel.bookingState.value =
                    bookingViewModel.bookingState.value?.copy(selectedOutBoundTime = time)
            }
        } else {
            sheet.selectorViewModel.selectedTimeOption.value?.let {
                val bookingViewModel = sheet.bookingViewModel
                val time = it.departureTime
                bookingViewModel.bookingState.value =
                    bookingViewModel.bookingState.value?.copy(selectedReturnTime = time)
            }
        }
        sheet.o()
    }
}

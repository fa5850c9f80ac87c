package co.meldelia.comsumer.travelpasses.ui.view

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import timber.log.Timber

/**
 * Clears the selected journey when the cancel booking menu item is clicked.
 */
class CancelBookingMenuListener(
    private val selectJourneyView: SelectJourneyView
): PopupMenu.OnMenuItemClickListener {

    /**
     * The item is not checked, so any menu item clears the selection. Returning true marks the
     * click as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        Timber.d("OnCancelBooking clicked.")
        selectJourneyView.viewModel.selectedJourney.also { live ->
            if (live.value != null) {
                live.value = null
            }
        }
        return true
    }

}

package co.meldelia.base.ui

import android.content.Context
import android.view.View

import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu

import co.meldelia.base.ui.adapter.model.PagePresentationModel
import co.meldelia.booking.domain.model.BookingJourneyStop
import co.meldelia.booking.ui.linkedaccounts.SelectRiderFragment
import co.meldelia.booking.ui.linkedaccounts.SelectRiderViewModel
import co.meldelia.booking.ui.selectstop.SelectStopFragment
import co.meldelia.comsumer.travelpasses.ui.view.CancelBookingMenuListener
import co.meldelia.comsumer.travelpasses.ui.view.SelectJourneyView
import co.meldelia.consumer.home.ui.market.SelectMarketFragment
import co.meldelia.consumer.home.ui.market.SelectMarketViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.DomainPage

import com.google.android.material.snackbar.Snackbar


// Shared click listener; kind selects which screen's handler runs.
class ViewClickDispatcher(val host: Any, val kind: Int, val payload: Any) : View.OnClickListener {
    /**
     * The host and payload types must match what the kind expects. A mismatch only fails when the
     * view is clicked, as a ClassCastException. Kinds 7-15 and the final branch called private
     * members of Intercom and Stripe (library-internal click handlers): they are left out, so any
     * other kind does nothing.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (host as RidesAdapter).onAction(RidesAdapter.ClickAction.SelectPage(payload as DomainPage))
            // Kind 1 goes to the same adapter as kind 0, but it unwraps the travel pass info from
            // the presentation model first.
            1 -> (host as RidesAdapter).onAction(RidesAdapter.ClickAction.SelectPelviRo((payload as PagePresentationModel.PelviRoInfo).pelviRoInfo))
            2 -> SelectRiderFragment.handleClick(host as SelectRiderFragment, payload as SelectRiderViewModel)
            3 -> (host as SelectStopFragment.StopAdapter).onItemClick(SelectStopFragment.StopAdapter.ClickAction.StopSelected(payload as BookingJourneyStop))
            4 -> {
                val ctx = host as Context
                val v = payload as SelectJourneyView
                // The clicked view anchors the popup, so this kind needs a non-null view or it
                // throws.
                showCancelBookingMenu(ctx, view!!, v)
            }
            // The market list is the fragment's own (it has no separate adapter): a tap selects the
            // market through its view model.
            5 -> (host as SelectMarketFragment).viewModel.onMarketSelected((payload as SelectMarketViewModel.MarketPresentationModel).market)
            // The host must be the Snackbar that owns the action. The payload is the caller's own
            // action listener.
            6 -> handle(payload as View.OnClickListener, view, host as Snackbar)
        }
    }

    /**
     * The menu is inflated before show() so that the popup opens with its items. Item clicks go to
     * the journey view's cancel-booking listener.
     */
    private fun showCancelBookingMenu(context: Context, anchor: View, journeyView: SelectJourneyView) {
        val popup = PopupMenu(context, anchor)
        SupportMenuInflater(context).inflate(R.menu.edit_pelviro, popup.menu)
        popup.setOnMenuItemClickListener(CancelBookingMenuListener(journeyView))
        popup.show()
    }

    /**
     * The caller's action runs first, so it still sees the snackbar before dismissal. If the
     * action throws, the snackbar is not dismissed.
     */
    private fun handle(l: View.OnClickListener, v: View?, target: Snackbar) {
        l.onClick(v)
        // dismiss with the action event
        target.dismiss()
    }
}

package co.meldelia.base.ui

import android.content.Context
import android.view.View

import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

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

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.intercom.input.gallery.adapter.ImageViewHolder
import com.intercom.input.gallery.adapter.OnImageClickListener
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import com.stripe.android.view.AddPaymentMethodListAdapter
import com.stripe.android.view.PaymentMethodsAdapter
import com.stripe.android.view.ShippingMethodAdapter

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState
import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow
import io.intercom.android.sdk.helpcenter.collections.CollectionListRow
import io.intercom.android.sdk.helpcenter.collections.CollectionViewHolder
import io.intercom.android.sdk.helpcenter.component.TeammateHelpKt
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder
import io.intercom.android.sdk.models.Conversation

// Shared click listener; kind selects which screen's handler runs.
class ViewClickDispatcher(val host: Any, val kind: Int, val payload: Any) : View.OnClickListener {
    /**
     * The host and payload types must match what the kind expects. A mismatch only fails when the
     * view is clicked, as a ClassCastException. Any kind outside 0..15, including negatives, falls
     * to the conversation-history branch.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (host as RidesAdapter).onItemClick(RidesAdapter.ClickAction.SelectPage(payload as DomainPage))
            // Kind 1 goes to the same adapter as kind 0, but it unwraps the travel pass info from
            // the presentation model first.
            1 -> (host as RidesAdapter).onItemClick(RidesAdapter.ClickAction.SelectPelviRo((payload as PagePresentationModel.PelviRoInfo).pelviRoInfo))
            2 -> SelectRiderFragment.handleClick(host as SelectRiderFragment, payload as SelectRiderViewModel)
            3 -> (host as SelectStopFragment.StopAdapter).onItemClick(SelectStopFragment.StopAdapter.ClickAction.StopSelected(payload as BookingJourneyStop))
            4 -> {
                val ctx = host as Context
                val v = payload as SelectJourneyView
                // The clicked view anchors the popup, so this kind needs a non-null view or it
                // throws.
                showCancelBookingMenu(ctx, view!!, v)
            }
            5 -> (host as SelectMarketFragment.MarketAdapter).onItemClick(SelectMarketFragment.MarketAdapter.ClickAction.OnMarketClick((payload as SelectMarketViewModel.MarketPresentationModel).market))
            // The host must be the Snackbar that owns the action. The payload is the caller's own
            // action listener.
            6 -> handle(payload as View.OnClickListener, view, host as Snackbar)
            7 -> ImageViewHolder.a(host as OnImageClickListener, payload as ImageViewHolder, view)
            8 -> ChallengeActivity.n(host as ThreeDS2Button, payload as ChallengeActivity, view)
            9 -> AddPaymentMethodListAdapter.c(host as AddPaymentMethodListAdapter, payload as RecyclerView.ViewHolder, view)
            10 -> PaymentMethodsAdapter.d(host as PaymentMethodsAdapter, payload as RecyclerView.ViewHolder, view)
            11 -> ShippingMethodAdapter.c(host as ShippingMethodAdapter, payload as ShippingMethodAdapter.ShippingMethodViewHolder, view)
            12 -> CollectionViewHolder.a(host as CollectionViewHolder, payload as CollectionListRow.CollectionRow, view)
            13 -> TeammateHelpKt.a(host as ArticleViewState.TeamPresenceState, payload as MaterialButton, view)
            14 -> SearchResultAdapter.SearchResultViewHolder.a(host as SearchResultAdapter, payload as ArticleSearchResultRow.ArticleResultRow, view)
            15 -> ArticleViewHolder.a(host as ArticleViewHolder, payload as ArticleSectionRow.ArticleRow, view)
            else -> ConversationHistoryViewHolder.a(host as ConversationHistoryViewHolder, payload as Conversation, view)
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
        target.b(1)
    }
}

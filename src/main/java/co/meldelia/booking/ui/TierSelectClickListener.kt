/*
 * Reports a click on one tier row to the adapter's tierClickHandler as a SelectTier action. The
 * action carries the tier's id and the selected flag fixed when the listener was created.
 */
package co.meldelia.booking.ui

import android.view.View

class TierSelectClickListener(
    private val adapter: PelviRoBookingFragment.TierAdapter,
    private val tier: TierPresentationModel,
    private val selected: Boolean
): View.OnClickListener {
    override fun onClick(view: View) {
        adapter.tierClickHandler(
            PelviRoBookingFragment.TierAdapter.TierClickAction.SelectTier(
                tier.id,
                selected
            )
        )
    }
}

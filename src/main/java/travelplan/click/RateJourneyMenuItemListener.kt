/*
 * Handles picks from the rate-journey popup menu by sending a RateJourney or ReportIssue action
 * for the held travel plan to the adapter.
 */
package travelplan.click

import android.view.MenuItem
import co.meldelia.base.ui.adapter.TravelPlanAdapter
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.TravelPlan
import androidx.appcompat.widget.PopupMenu

class RateJourneyMenuItemListener (
    private val adapter: TravelPlanAdapter,
    private val travelPlan: TravelPlan
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.itemRate -> {
                adapter.onAction(TravelPlanAdapter.ClickAction.RateJourney(travelPlan))
            }

            R.id.itemReport -> {
                adapter.onAction(TravelPlanAdapter.ClickAction.ReportIssue(travelPlan))
            }
        }

        // Reports every click as consumed, even for item ids matching neither branch.
        return true

    }

}

/*
 * Forwards a click to the adapter as a Track or ChangeBooking action on one travel plan, selected
 * by the construction-time action code.
 */
package travelplan.click

import android.view.View
import co.meldelia.base.ui.adapter.TravelPlanAdapter
import co.meldelia.core.data.model.TravelPlan

class TravelPlanClickListener (
    private val adapter: TravelPlanAdapter,
    private val travelPlan: TravelPlan,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only 0 tracks; any other code changes the booking.
        when (action) {
            ID_BUTTON_ACTION -> {
                adapter.onAction(TravelPlanAdapter.ClickAction.Track(travelPlan))
            }

            else -> {
                adapter.onAction(TravelPlanAdapter.ClickAction.ChangeBooking(travelPlan))
            }
        }
    }

    companion object {
        private const val ID_BUTTON_ACTION = 0
    }

}

/*
 * Opens the rate-journey popup when the menu button is clicked, wiring its item picks to
 * RateJourneyMenuItemListener for the same adapter and travel plan.
 */
package travelplan.click

import android.content.Context
import android.view.View
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import co.meldelia.base.ui.adapter.TravelPlanAdapter
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.TravelPlan

class RateJourneyMenuListener (
    private val context: Context,
    private val menuButton: AppCompatImageView,
    private val adapter: TravelPlanAdapter,
    private val travelPlan: TravelPlan
) : View.OnClickListener {

    override fun onClick(view: View) {

        // A new popup is built on each click, anchored to menuButton rather than to the clicked
        // view passed in.
        PopupMenu(context, menuButton).apply {
            SupportMenuInflater(context)
                .inflate(R.menu.rate_journey, menu)

            setOnMenuItemClickListener(RateJourneyMenuItemListener(adapter, travelPlan))
            show()
        }

    }

}

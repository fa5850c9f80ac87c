/*
 * Maps a view click on a booking to an adapter action, using the action code set at construction:
 * code 0 sends a Ticket action carrying the booking's travel plan.
 */
package travelplan.click

import android.view.View
import co.meldelia.base.ui.adapter.TravelPlanAdapter
import co.meldelia.core.presentation.model.BookingPresentationModel

class BookingClickListener (
    private val adapter: TravelPlanAdapter,
    private val bookingModel: BookingPresentationModel,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ID_BUTTON_TICKET -> {
                // Code 0 requires a Default booking model; a Purchase model here makes the cast
                // throw ClassCastException.
                val travelPlan = (bookingModel as BookingPresentationModel.Default).travelPlan

                adapter.onAction(TravelPlanAdapter.ClickAction.Ticket(travelPlan))
            }

            else -> {
                // only the cast is checked; this branch always throws
                bookingModel as BookingPresentationModel.Purchase

                throw NullPointerException()
            }
        }
    }

    companion object {
        private const val ID_BUTTON_TICKET = 0
    }

}

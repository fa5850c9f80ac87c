/*
 * Toggles one day's journeys in the repeat-booking selection. Each click first sends a ClickAction
 * to the adapter's onAction. If the DayItem is already selected, its outbound and return journey
 * ids are removed from the view model's selectedJourneyIds; otherwise they are added.
 * buildDayItems is then called. Only selecting a day sends a tracking event.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.view.View
import co.meldelia.comsumer.travelpasses.ui.viewModel.DayItem

/**
 * The three Any parameters are cast according to mode. Mode 0 needs (WeekDayAdapter, DayItem,
 * RepeatBookingFragment). Wrong types throw ClassCastException. (Modes 1 and 2 called private
 * members of the Intercom library and are left out.)
 */
class RepeatBookingClickListener(
    private val adapter: Any,
    private val dayItem: Any,
    private val fragment: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any mode other than 0 does nothing.
        when(mode){
            0 -> {
                val adapter = adapter as RepeatBookingFragment.WeekDayAdapter
                val item = dayItem as DayItem
                val fragment = fragment as RepeatBookingFragment
                // Runs on every click, before the selection changes.
                adapter.onAction.invoke(adapter.ClickAction())
                val selected = item.selected
                val outboundJourney = item.outboundJourney
                val returnJourney = item.returnJourney

                // A selected item means this click deselects it: both ids leave the set, and a
                // null journeyId is skipped.
                if (selected) {
                    val viewModel = fragment.repeatBookingViewModel.value
                    val selectedJourneys = viewModel.selectedJourneyIds
                    outboundJourney.journeyId?.let {
                        selectedJourneys.remove(it)
                    }
                    returnJourney.journeyId?.let {
                        selectedJourneys.remove(it)
                    }
                    // Runs after the ids are removed; calling it earlier would build the items
                    // from the old selection.
                    viewModel.buildDayItems()
                } else {
                    val viewModel = fragment.repeatBookingViewModel.value
                    val selectedJourneyIds = viewModel.selectedJourneyIds
                    // A day whose journeys both lack an id adds nothing to the set but is still
                    // tracked and rebuilt.
                    outboundJourney.journeyId?.let {
                        selectedJourneyIds.add(it)
                    }
                    returnJourney.journeyId?.let {
                        selectedJourneyIds.add(it)
                    }
                    // Joins both arrival values into one label, for example "out: X, in: Y", which
                    // is passed as the last tracking argument.
                    val journeysLabel =
                        "out: ${outboundJourney.arrivalAtEndStation}, in: ${returnJourney.arrivalAtEndStation}"
                    // Sends the pass name, pass id and day along with the label; this happens only
                    // when a day is selected.
                    viewModel.trackingService.trackAddress(
                        viewModel.pelviRoName,
                        viewModel.pelviRoId,
                        item.day,
                        journeysLabel
                    )

                    // As in the deselect branch, this rebuild must follow the set change.
                    viewModel.buildDayItems()
                }
            }
        }

    }
}

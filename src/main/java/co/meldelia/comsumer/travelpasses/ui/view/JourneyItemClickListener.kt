package co.meldelia.comsumer.travelpasses.ui.view

import android.view.View
import android.widget.AdapterView

import co.meldelia.comsumer.travelpasses.ui.viewModel.SelectJourneyViewModel

/**
 * Listener for the user selection chosen from the dropdown
 * list.  Updates the model directly.
 */
class JourneyItemClickListener(
    private val selectJourneyView: SelectJourneyView,
    private val viewModel: SelectJourneyViewModel
): AdapterView.OnItemClickListener {

    /**
     * The position indexes journeyItemAdapter directly, because its filter never drops items and
     * the dropdown always lists all of them.
     */
    override fun onItemClick(adapter: AdapterView<*>?, view: View?, position: Int, itemId: Long) {
        val item = selectJourneyView.journeyItemAdapter.getItem(position)
        // avoid re-broadcasting events if the same value has been selected.
        viewModel.selectedJourney.also { live ->
            if (live.value != item) live.value = item
        }
    }
}

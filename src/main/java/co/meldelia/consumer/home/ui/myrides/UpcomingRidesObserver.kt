/*
 * A single observer handles both upcoming-ride sources, and resolver picks the branch.
 */
package co.meldelia.consumer.home.ui.myrides

import androidx.lifecycle.Observer
import co.meldelia.core.presentation.model.BookingPresentationModel

import com.example.coreview.extensions.setVisible

class UpcomingRidesObserver(private val fragment: UpcomingRidesFragment, private val resolver: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The resolver must match the value type: 0 needs a list, and any other value needs a
        // Boolean, or the cast throws.
        when (resolver) {
            0 -> {
                val items = value as List<BookingPresentationModel>
                // A new list also ends the refresh spinner.
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.adapter.updateItems(items)
            }

            else -> {
                val show = value as Boolean
                fragment.binding.emptyState.setVisible(show)
            }
        }
    }
}

package co.meldelia.booking.ui.concessions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import co.meldelia.consumer.home.ui.myrides.BookingListFragment
import co.meldelia.core.presentation.model.BookingPresentationModel

/**
 * Observer shared by fragments that pass a case number. Case 4 is the completed-rides list of a
 * BookingListFragment: it stops the refresh spinner and shows the rides.
 */
class FragmentObserver(private val fragment: Fragment, private val case: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (case) {
            4 -> with(fragment as BookingListFragment) {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<BookingPresentationModel>
                binding.swipeRefresh.isRefreshing = false
                adapter.updateItems(items)
            }
            else -> throw IllegalArgumentException("Unknown case $case")
        }
    }
}

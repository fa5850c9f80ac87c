/*
 * Completed-rides page of the rides pager, built on the binding, adapter and viewModel of
 * BookingListFragment. onViewCreated wires the list and pull-to-refresh, onStart attaches the
 * completed-ride observers, and showEmptyState fills in the empty view for past rides.
 */
package co.meldelia.consumer.home.ui.myrides

import android.os.Bundle
import android.view.View

import co.meldelia.booking.ui.concessions.FragmentObserver
import co.meldelia.consumer.zeeride.R

import com.example.coreview.extensions.setVisible

class CompletedRidesFragment: BookingListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // A pull calls refresh on the shared viewModel and keeps the spinner showing.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            binding.swipeRefresh.isRefreshing = true
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run again after onStop while the view lives, and each pass makes new
        // observer objects, so old ones are removed first to avoid duplicates.
        viewModel.completedRides.removeObservers(viewLifecycleOwner)
        viewModel.isCompletedEmpty.removeObservers(viewLifecycleOwner)
        viewModel.completedRides.observe(viewLifecycleOwner, FragmentObserver(this, 4))
        // The empty-state view is shown exactly when the flag is true.
        viewModel.isCompletedEmpty.observe(viewLifecycleOwner) { show -> binding.emptyState.setVisible(show) }
    }

    override fun showEmptyState() {
        binding.emptyTitle.text = getString(R.string.full_list_rides_collectionview_cell_empty_past_title)
        binding.emptySubtitle.text = getString(R.string.full_list_rides_collectionview_cell_empty_past_subtitle)
        binding.emptyImage.setImageResource(R.drawable.ic_completed_rides_empty)
    }
}

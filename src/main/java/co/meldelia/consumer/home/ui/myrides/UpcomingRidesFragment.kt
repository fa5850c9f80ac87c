package co.meldelia.consumer.home.ui.myrides

import android.os.Bundle
import android.view.View

import co.meldelia.consumer.zeeride.R

class UpcomingRidesFragment: BookingListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            // The spinner stays on until UpcomingRidesObserver receives the next ride list.
            binding.swipeRefresh.isRefreshing = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Resolver 0 handles the ride list and 1 handles the empty flag; one observer class
        // switches on this number. Observers of an earlier start are removed first.
        viewModel.upcomingRides.removeObservers(viewLifecycleOwner)
        viewModel.isUpcomingEmpty.removeObservers(viewLifecycleOwner)
        viewModel.upcomingRides.observe(viewLifecycleOwner, UpcomingRidesObserver(this, 0))
        viewModel.isUpcomingEmpty.observe(viewLifecycleOwner, UpcomingRidesObserver(this, 1))
    }

    /** True once resumed: a later resume is a return from a screen that may have changed the rides. */
    private var resumed = false

    override fun onResume() {
        super.onResume()
        if (resumed) viewModel.refresh()
        resumed = true
    }

    override fun showEmptyState() {
        binding.emptyTitle.text = getString(R.string.full_list_rides_collectionview_cell_empty_upcoming_title)
        binding.emptySubtitle.text = getString(R.string.full_list_rides_collectionview_cell_empty_upcoming_subtitle)
        binding.emptyImage.setImageResource(R.drawable.ic_upcoming_rides_empty)
    }
}

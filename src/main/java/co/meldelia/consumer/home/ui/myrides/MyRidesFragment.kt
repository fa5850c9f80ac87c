/*
 * Shows a toolbar above a two-page pager of upcoming and completed rides. onViewCreated binds the
 * inflated layout and stores the binding in the root view's tag. It then reads the pager and
 * toolbar back from that tag. The pager adapter uses childFragmentManager, so each page is a
 * fragment nested in this one.
 */
package co.meldelia.consumer.home.ui.myrides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import co.meldelia.base.ui.ClickHandler
import co.meldelia.consumer.home.databinding.FragmentMyRidesBinding
import co.meldelia.consumer.zeeride.R

import com.example.coreview.extensions.setupToolbarDefaults

import dagger.android.support.DaggerFragment

class MyRidesFragment : DaggerFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_my_rides, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is kept in the root view's tag
        val rootView = requireView()
        // Both later reads cast this tag back, so it must be set before them or the cast fails.
        rootView.setTag(R.string.view_binding_tag, FragmentMyRidesBinding.bind(rootView))
        val viewPager = (requireView().getTag(R.string.view_binding_tag) as FragmentMyRidesBinding).viewPager
        val pagerAdapter = MyRidesPagerAdapter(childFragmentManager, 0)
        viewPager.adapter = pagerAdapter

        val toolbar = (requireView().getTag(R.string.view_binding_tag) as FragmentMyRidesBinding)
            .root.findViewById<Toolbar>(R.id.toolbar)!!
        setupToolbarDefaults(toolbar, getString(R.string.full_list_rides_title))
        toolbar.setNavigationOnClickListener(ClickHandler(9, this))
        // Zero elevation removes the toolbar's shadow above the pager.
        toolbar.elevation = 0f
    }

    class MyRidesPagerAdapter(
        fm: FragmentManager,
        behavior: Int
    ) : FragmentStatePagerAdapter(fm, behavior) {

        /**
         * Must stay 2, because getItem and getPageTitle map position UPCOMING_POSITION to Upcoming
         * and every other position to Completed.
         */
        override fun getCount(): Int = 2
        override fun getItem(position: Int): Fragment {
            // Each call builds a new page: position 0 gives Upcoming, and 1 or any other position
            // gives Completed.
            return if (position == UPCOMING_POSITION) UpcomingRidesFragment() else CompletedRidesFragment()
        }

        override fun getPageTitle(position: Int) =
            if (position == UPCOMING_POSITION) "Upcoming" else "Completed"
    }

    companion object {
        /**
         * Both getItem and getPageTitle compare against this, so it decides which page is
         * Upcoming.
         */
        const val UPCOMING_POSITION = 0
    }
}

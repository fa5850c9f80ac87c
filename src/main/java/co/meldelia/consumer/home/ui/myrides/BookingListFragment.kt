/*
 * Base for the My rides tab fragments. It inflates FragmentBookingListBinding, gives the list a
 * vertical LinearLayoutManager and asks the subclass to fill the empty state once the view exists.
 * Every click on a ride card arrives as a TravelPlanAdapter.ClickAction and goes to one
 * MyRidesViewModel instance, looked up in the parent fragment's store, so both tabs work on the
 * same data and the same action manager.
 */
package co.meldelia.consumer.home.ui.myrides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.meldelia.base.ui.adapter.TravelPlanAdapter
import co.meldelia.consumer.home.databinding.FragmentBookingListBinding
import co.meldelia.core.viewmodel.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One tab of My rides: a pull-to-refresh list of ride cards over an empty state. The view model is
 * shared with the other tab through the parent fragment.
 */
abstract class BookingListFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: FragmentBookingListBinding

    /**
     * requireParentFragment throws if this fragment is not nested, so a subclass must be hosted as
     * a child fragment; the first access must also come after injection.
     */
    val viewModel: MyRidesViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[MyRidesViewModel::class.java]
    }

    val adapter: TravelPlanAdapter by lazy {
        // Lazy, so one adapter lives as long as the fragment. The change-booking call runs in a
        // coroutine of the view's lifecycle and is cancelled when the view is destroyed.
        TravelPlanAdapter { action ->
            when (action) {
                is TravelPlanAdapter.ClickAction.Search -> viewModel.onSearchRidesClicked()
                is TravelPlanAdapter.ClickAction.Login -> viewModel.onLoginClicked()
                is TravelPlanAdapter.ClickAction.Track -> viewModel.onTrackClicked(action.travelPlan)
                is TravelPlanAdapter.ClickAction.Ticket -> viewModel.onTicketClicked(action.travelPlan)
                is TravelPlanAdapter.ClickAction.Navigate -> viewModel.onFindStopClicked()
                is TravelPlanAdapter.ClickAction.ChangeBooking ->
                    viewLifecycleOwner.lifecycleScope.launch { viewModel.onChangeBookingClicked(action.travelPlan) }
                is TravelPlanAdapter.ClickAction.ReportIssue -> viewModel.onCommentOnJourney(action.travelPlan)
                is TravelPlanAdapter.ClickAction.RateJourney -> viewModel.onRateJourney(action.travelPlan, true)
                is TravelPlanAdapter.ClickAction.ShowAll -> viewModel.onShowAllClicked()
            }
        }
    }

    /** Fills the empty state's texts and image for this tab. */
    abstract fun showEmptyState()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBookingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        showEmptyState()
    }
}

/*
 * The home screen body, built in code: a vertical LinearLayout holds a horizontal list of next
 * rides above a vertical list of travel passes. Each adapter maps its click actions to
 * RidesViewModel, and the change-booking call runs in a coroutine of the view lifecycle. Two
 * LiveData streams fill the adapters for as long as the view exists. Every resume after the first
 * asks the view model to load again with askForRating set to false.
 */
package co.meldelia.consumer.home.ui.rides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.meldelia.base.ui.RidesAdapter
import co.meldelia.base.ui.adapter.TravelPlanAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The home list: the next rides as a horizontal row of cards, then the travel passes.
 */
class RidesFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: RidesViewModel by lazy { ViewModelProvider(this, viewModelFactory)[RidesViewModel::class.java] }

    /**
     * Both adapters are lazy fragment fields, so they outlive a destroyed view and are attached
     * again to the new lists.
     */
    val ridesAdapter by lazy {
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

    val passesAdapter by lazy {
        RidesAdapter { action ->
            when (action) {
                is RidesAdapter.ClickAction.OpenSettings -> viewModel.onOpenSettingsClicked()
                is RidesAdapter.ClickAction.SelectPage -> viewModel.onRideSelected(action.page)
                is RidesAdapter.ClickAction.SelectPelviRo -> viewModel.onPelviRoSelected(action.pelviRo)
                is RidesAdapter.ClickAction.Repurchase -> viewModel.onRepurchaseClicked(
                    action.dayOfLastPurchase, action.pelviRoInfo, action.price, action.tierName
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Both lists are added without layout params, so they get LinearLayout's defaults: full
        // width, with height wrapping their content.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).apply {
                // false keeps the horizontal list in its normal start-to-end order.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(TravelPlanAdapter.PeakDecorator())
                adapter = ridesAdapter
            })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = passesAdapter
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so the observers go away when the view does. A new
        // view gets each LiveData's latest value, so the lists refill at once.
        viewModel.bookingsLiveData.observe(viewLifecycleOwner) { ridesAdapter.updateItems(it) }
        viewModel.travelPassesLiveData.observe(viewLifecycleOwner) { passesAdapter.updateItems(it) }
    }

    /** True once resumed: a later resume is a return from a screen that may have changed the rides. */
    private var resumed = false

    override fun onResume() {
        super.onResume()
        // On the first resume the flag is false, so no load runs and the flag becomes true. Coming
        // back from another screen finds true and calls load(askForRating = false). A new fragment
        // instance starts at false again.
        if (resumed) viewModel.load(askForRating = false)
        resumed = true
    }
}

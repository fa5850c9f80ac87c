package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.comsumer.travelpasses.ui.adapter.PelviRoItemAdapter
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import javax.inject.Inject

/**
 * The days of the pass (Book / Change), shown inside the pass detail. A tap opens the edit
 * screen for that day's journeys.
 */
class PelviRoItemListFragment : ProgressFragment<PelviRoDetailViewModel>(R.layout.fragment_pelviro_item_list) {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * The activity-scoped pass model whose days this list shows (ClickHandler kind 8 reads it too).
     * Its navigation events are single events: whichever of this list and the detail around it
     * takes one navigates the same NavController once.
     */
    override val viewModel by activityViewModels<PelviRoDetailViewModel> {
        viewModelFactory.create(requireActivity(), requireActivity().intent.extras)
    }

    val adapter = PelviRoItemAdapter { action -> onItemAction(action) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerPelviRoItems)!!.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        viewModel.items.observe(viewLifecycleOwner) { adapter.updateItems(it) }
    }

    private fun onItemAction(action: PelviRoItemAdapter.ClickAction) {
        val item = when (action) {
            is PelviRoItemAdapter.ClickAction.Book -> action.pelviRoItem
            is PelviRoItemAdapter.ClickAction.Edit -> action.pelviRoItem
        }
        findNavController().navigate(
            PelviRoDetailFragmentDirections.actionPelviRoDetailFragmentToEditPelviRoFragment(
                viewModel.pelviRoId, item.routeName, item.journeyOptions
            )
        )
    }
}

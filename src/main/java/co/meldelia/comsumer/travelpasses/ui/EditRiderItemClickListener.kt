/*
 * Turns list clicks on EditRiderFragment into new view-model states. Each click reads the adapter
 * item at the clicked position. It builds a state with State.copyWith from the current state and a
 * fresh Errors, then posts that state to model.state. The state must already hold a value, because
 * state.value!! throws otherwise.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.view.View
import android.widget.AdapterView
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditRiderViewModel
import timber.log.Timber

/**
 * Mode 0 handles the rider list, mode 1 the rider-type list. The target must be of the matching
 * type. (The mode that called a private member of Stripe's CountryTextInputLayout is left out.)
 */
class EditRiderItemClickListener(private val mode: Int, private val target: Any) :  AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Any mode other than 0 or 1 ignores the click.
        when(mode){
            0 -> {
                val f = target as EditRiderFragment
                val selectedItem = f.riderAdapter.getItem(position)
                // Items of any other type fall through to the empty branch and change nothing.
                when (selectedItem) {
                    is EditRiderViewModel.SelectableRiderPresentationModel.AddRider -> {
                        val model = f.viewModel
                        Timber.d("On add rider clicked")
                        val state = model.state
                        // postValue delivers on the main thread later. If several clicks post
                        // before delivery, observers see only the last state, and each state is
                        // built from state.value as it was before any pending post.
                        state.postValue(
                            EditRiderViewModel.State.copyWith(
                                state.value!!, null, null, null,
                                EditRiderViewModel.State.Mode.CREATE, EditRiderViewModel.State.Errors(), 126
                            )
                        )
                    }
                    is EditRiderViewModel.SelectableRiderPresentationModel.SelectableRider -> {
                        val model = f.viewModel
                        val rider = selectedItem.rider
                        Timber.d("On rider selected : $rider")
                        val state = model.state
                        // This is the same call as the add branch, except that it passes the
                        // selected rider and uses mode ADD instead of CREATE.
                        state.postValue(
                            EditRiderViewModel.State.copyWith(
                                state.value!!, rider, null, null,
                                EditRiderViewModel.State.Mode.ADD, EditRiderViewModel.State.Errors(), 126
                            )
                        )
                    }
                    else -> {}
                }
            }
            1 -> {
                val f = target as EditRiderFragment
                val model = f.viewModel
                // The !! throws if the adapter holds null at this position.
                val type = f.riderTypeAdapter.getItem(position)!!
                Timber.d("On riderType selected : $type")
                val state = model.state
                // Passes the chosen type in the fourth slot and null for the mode slot, unlike the
                // rider branches.
                state.postValue(
                    EditRiderViewModel.State.copyWith(
                        state.value!!, null, null, type, null,
                        EditRiderViewModel.State.Errors(), 247
                    )
                )
            }
        }
    }
}

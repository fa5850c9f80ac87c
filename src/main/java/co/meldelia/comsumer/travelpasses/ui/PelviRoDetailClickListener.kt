/*
 * Routes PelviRoDetailFragment clicks by mode to navigation. Modes 0, 1 and 3 go through the view
 * model's navigator with pelviRoId. Mode 2 posts a NavigationEvent for the rider-ticket dialog
 * with the pass title. Modes 4 and 5 both open the info screen through the fragment's
 * NavController, and any other mode goes back.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import co.meldelia.core.navigation.NavigationEvent
import timber.log.Timber

class PelviRoDetailClickListener(private val fragment: PelviRoDetailFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.navigator.openEditPelviRo(viewModel.pelviRoId)
            }
            1 -> {
                val viewModel = fragment.viewModel
                Timber.d("On follow my rides clicked.")
                viewModel.navigator.openFollowMyRides(
                    viewModel.pelviRoId
                )
            }
            2 -> {
                val viewModel = fragment.viewModel
                // Throws if the pass has not loaded yet.
                val productName = viewModel.pelviRoDetail.value!!.title
                // Nothing navigates here. The NavigateTo event takes effect only where
                // navigationEvent is observed, and only after postValue delivers it on the main
                // thread.
                viewModel.navigationEvent.postValue(
                    NavigationEvent.NavigateTo(
                        PelviRoDetailFragmentDirections.
                        actionPelviRoDetailFragmentToRiderTicketDialogFragment(
                            viewModel.pelviRoId,
                            productName
                        )
                    )
                )
            }
            3 -> {
                val viewModel = fragment.viewModel
                viewModel.navigator.openRepeatBooking(viewModel.pelviRoId)
            }
            4 -> {
                // findNavController throws IllegalStateException if the fragment is not in a
                // navigation host.
                fragment.findNavController().navigate(
                    PelviRoDetailFragmentDirections.actionPelviRoDetailFragmentToPelviRoInfoFragment()
                )
            }
            5 -> {
                        fragment.findNavController().navigate(
                    PelviRoDetailFragmentDirections.actionPelviRoDetailFragmentToPelviRoInfoFragment()
                )
            }
            else -> {
                // If the fragment is detached, activity is null and the click does nothing.
                fragment.activity?.onBackPressed()
            }
        }

    }

}

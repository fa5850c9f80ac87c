package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoInfoViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import com.example.coreview.extensions.setVisible
import javax.inject.Inject

/**
 * "About my pass": the pass name, its route and rides, and a warning with a way to the rider
 * screen while some passenger of the pass has no name.
 */
class PelviRoInfoFragment : ProgressFragment<PelviRoInfoViewModel>(R.layout.fragment_pelviro_info) {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    override val viewModel by viewModels<PelviRoInfoViewModel> { viewModelFactory.create(this, arguments) }

    private val detailViewModel by activityViewModels<PelviRoDetailViewModel> {
        viewModelFactory.create(requireActivity(), requireActivity().intent.extras)
    }

    private val args: PelviRoInfoFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnBack)!!.setOnClickListener { findNavController().navigateUp() }
        with(viewModel) {
            detailLiveData.observe(viewLifecycleOwner) { info ->
                view.findViewById<TextView>(R.id.tvPassName)!!.text = info.title
                view.findViewById<TextView>(R.id.tvRoute)!!.text = "${info.originName} - ${info.destinationName}"
                view.findViewById<TextView>(R.id.tvRidesLeft)!!.text =
                    getString(R.string.travel_pass_rides_left, info.remainingRides)
                // Adds a rider to a free seat (edit: false), offering the account's riders and a new one.
                view.findViewById<View>(R.id.btnEditRiders)!!.setOnClickListener { editRider(null) }
            }
            hasBlankPassengerNames.observe(viewLifecycleOwner) { missing ->
                view.findViewById<View>(R.id.tvNamesMissing)!!.setVisible(missing)
            }
        }
        // The seats of the pass and their riders; a rider opens for editing, a free seat for adding one.
        val ridersList = view.findViewById<LinearLayout>(R.id.ridersList)!!
        detailViewModel.riders.observe(viewLifecycleOwner) { seats ->
            ridersList.removeAllViews()
            seats.forEach { seat ->
                ridersList.addView(TextView(requireContext()).apply {
                    text = "${seat.passengerType}: ${seat.rider?.fullName ?: getString(R.string.travel_pass_seat_no_rider)}"
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryTextColor))
                    setPadding(0, 16, 0, 16)
                    setOnClickListener { editRider(seat.rider?.id) }
                })
            }
        }
    }

    private fun editRider(riderId: String?) {
        findNavController().navigate(
            PelviRoInfoFragmentDirections.actionPelviRoInfoFragmentToEditRiderFragment(viewModel.detailLiveData.value!!.product_purchase_id, riderId)
                .setEdit(riderId != null)
        )
    }
}

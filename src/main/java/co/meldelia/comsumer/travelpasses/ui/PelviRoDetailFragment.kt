package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import com.example.coreview.custom.SquaredImageView
import javax.inject.Inject

/**
 * One pass purchase: its name, rides left, QR code, the day list (PelviRoItemListFragment) and the
 * ways to edit it, follow it, see its tickets and info, repeat a booking and manage auto top-up.
 */
class PelviRoDetailFragment : ProgressFragment<PelviRoDetailViewModel>(R.layout.fragment_pelviro_detail) {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /** Activity-scoped: the activity loads it once for the whole pass graph. */
    override val viewModel by activityViewModels<PelviRoDetailViewModel> {
        viewModelFactory.create(requireActivity(), requireActivity().intent.extras)
    }

    /** True once the view was shown: a later view is a return from a screen that may have changed the pass. */
    private var shown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shown) viewModel.refresh()
        shown = true
        // PelviRoDetailClickListener's modes, one button each
        listOf(
            R.id.btnEditPass, R.id.btnFollowMyRides, R.id.btnBoardingPasses,
            R.id.btnRepeatBooking, R.id.btnAboutPass, R.id.tvPassInfo, R.id.btnBack
        ).forEachIndexed { mode, id ->
            view.findViewById<View>(id)!!.setOnClickListener(PelviRoDetailClickListener(this, mode))
        }
        view.findViewById<View>(R.id.btnAutoTopUp)!!.setOnClickListener {
            findNavController().navigate(
                PelviRoDetailFragmentDirections.actionPelviRoDetailFragmentToAutoTopUpFragment(viewModel.pelviRoId)
            )
        }

        with(viewModel) {
            pelviRoDetail.observe(viewLifecycleOwner) {
                view.findViewById<TextView>(R.id.tvPassName)!!.text = it.title
            }
            ridesLeft.observe(viewLifecycleOwner) {
                view.findViewById<TextView>(R.id.tvRidesLeft)!!.text = getString(R.string.travel_pass_rides_left, it)
            }
            qrCode.observe(viewLifecycleOwner) { code ->
                val qrView = view.findViewById<SquaredImageView>(R.id.ivQrCode)!!
                qrView.post(QrCodeRunnable(qrView, code, 0))
            }
            loading.observe(viewLifecycleOwner) { setProgressVisible(it) }
            errorMessage.observe(viewLifecycleOwner) { showErrorToast(it) }
        }
    }
}

/*
 * Dialog that shows a travel plan's ticket from the activity-scoped TicketViewModel. onViewCreated
 * asks the view model to load the plan taken from the navigation arguments. The Compose content
 * redraws from the ticket LiveData, showing a title always, plus the product, rider name,
 * passenger count and QR image once a State value arrives.
 */
package co.meldelia.consumer.home.ui.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import co.meldelia.comsumer.travelpasses.ui.QrCodeRunnable
import co.meldelia.consumer.zeeride.R
import com.example.coreview.custom.SquaredImageView
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/** The ticket of a travel plan: rider, product, passengers and the QR code. */
class TicketDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the view model outlives the dialog and the same instance serves
     * each time the dialog opens.
     */
    val viewModel: TicketViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[TicketViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Stays null until load posts something. Any value that is not a
                // TicketViewModel.State shows only the title.
                val state by viewModel.ticket.observeAsState()
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.ticket_title))
                    (state as? TicketViewModel.State)?.let {
                        Text(it.productName)
                        Text(it.name)
                        Text(stringResource(R.string.ticket_passengers, it.passengers))
                        // The QR payload drawn as a QR image, as the pass screens draw theirs.
                        AndroidView({ context -> SquaredImageView(context) }, Modifier.size(240.dp)) { qr ->
                            qr.post(QrCodeRunnable(qr, it.qrCode, 0))
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the content is already observing when the load starts.
        // requireArguments throws if the dialog was opened without arguments.
        viewModel.load(TicketDialogFragmentArgs.fromBundle(requireArguments()).travelPlan)
    }
}

/*
 * Shows the boarding passes of a pass purchase as a dialog, with one inflated ticket row for each
 * state that RiderTicketViewModel emits. The view-model factory is injected on attach.
 * onViewCreated then wires the close button and starts observing ticketStates. Only after that
 * does it hand the purchase id and product name to the view model, which fills the list.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import co.meldelia.comsumer.travelpasses.ui.viewModel.RiderTicketViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import com.example.coreview.custom.SquaredImageView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The boarding passes of a pass purchase: one ticket (rider, passenger type, QR code) per rider.
 * Closing it from the purchase confirmation also closes the pass screens (RiderTicketClickListener).
 */
class RiderTicketDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /** Lazy, as RiderTicketClickListener reads it (`riderTicketViewModel.value`). */
    val riderTicketViewModel = viewModels<RiderTicketViewModel> { viewModelFactory.create(this, arguments) }

    private val args: RiderTicketDialogFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that viewModelFactory is set before
        // riderTicketViewModel is first read, because reading an unset lateinit property throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_rider_ticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnClose)!!.setOnClickListener(
            RiderTicketClickListener(args.fromConfirmation, this, requireActivity())
        )
        val tickets = view.findViewById<LinearLayout>(R.id.ticketList)!!
        with(riderTicketViewModel.value) {
            // Each emission clears the list and rebuilds it, so a repeated or updated list never
            // leaves duplicate tickets behind.
            ticketStates.observe(viewLifecycleOwner) { states ->
                tickets.removeAllViews()
                states.forEach { state ->
                    val ticket = layoutInflater.inflate(R.layout.list_item_rider_ticket, tickets, false)
                    ticket.findViewById<TextView>(R.id.tvProductName)!!.text = state.productName
                    // Each line is a label from a string resource, a colon and the value, for
                    // example "<passenger label>: <rider name>".
                    ticket.findViewById<TextView>(R.id.tvRiderName)!!.text = "${getString(state.passengerLabel)}: ${state.name}"
                    ticket.findViewById<TextView>(R.id.tvPassengerType)!!.text = "${getString(state.passengersLabel)}: ${state.passengers}"
                    val qr = ticket.findViewById<SquaredImageView>(R.id.ivQrCode)!!
                    // View.post runs the QR drawing later on the main thread, after this ticket
                    // has been added to the list.
                    qr.post(QrCodeRunnable(qr, state.qrCode, 1))
                    tickets.addView(ticket)
                }
            }
            // A missing product name reaches the view model as an empty string.
            setPurchaseId(args.purchaseId, args.productName.orEmpty())
        }
    }
}

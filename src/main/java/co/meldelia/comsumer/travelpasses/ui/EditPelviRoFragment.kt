/*
 * Edits the journeys of one day through EditPelviRoViewModel. The day's journeyOptions and riderId
 * come from the navigation arguments, or from the first travel pass of the activity-scoped
 * PelviRoDetailViewModel when those arguments lack journeyOptions. Two SelectJourneyView widgets
 * bind to the model's outbound and inbound halves. The model's isDialogVisible flag drives the
 * cancel confirmation, which the fragment keeps in a field so it can dismiss it later.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import co.meldelia.base.ui.DialogSelectionListener
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.comsumer.travelpasses.ui.view.SelectJourneyView
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditPelviRoViewModel
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import com.example.coreview.extensions.setVisible
import com.shawnlin.numberpicker.NumberPicker
import javax.inject.Inject

/**
 * Edits one day of a pass: the outbound and return departures (SelectJourneyView each), save,
 * repeat over the week, or cancel the day's booking after a confirmation dialog.
 */
class EditPelviRoFragment : ProgressFragment<EditPelviRoViewModel>(R.layout.fragment_edit_pelviro) {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    private val pelviRoDetailViewModel by activityViewModels<PelviRoDetailViewModel> {
        viewModelFactory.create(requireActivity(), requireActivity().intent.extras)
    }

    /**
     * Opened for the pass as a whole (no journeyOptions argument), it edits the pass's next day.
     */
    override val viewModel by viewModels<EditPelviRoViewModel> {
        // The arguments are copied so that filling in defaults never changes the fragment's own
        // Bundle. The fallback applies only if travelPasses already holds a value. Otherwise the
        // model is created without journeyOptions.
        val args = Bundle(arguments ?: Bundle())
        if (args.getParcelable<android.os.Parcelable>("journeyOptions") == null) {
            pelviRoDetailViewModel.travelPasses.value?.firstOrNull()?.let { next ->
                args.putParcelable("journeyOptions", next.journeyOptions)
                // An explicit riderId wins. The day's routeName only fills the gap.
                if (args.getString("riderId") == null) args.putString("riderId", next.routeName)
            }
        }
        viewModelFactory.create(this, args)
    }

    /**
     * Held so that a false isDialogVisible and onDestroyView can dismiss the dialog that
     * showCancelDialog opened.
     */
    private var cancelDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnBack)!!.setOnClickListener(EditPelviRoClickListener(this, 0))
        view.findViewById<View>(R.id.btnCancelBooking)!!.setOnClickListener(EditPelviRoClickListener(this, 1))
        view.findViewById<View>(R.id.btnSave)!!.setOnClickListener { viewModel.onSaveClicked() }
        // Repeating takes a pass day's booking over the week: a ride has no week, a day with nothing booked has none to repeat.
        view.findViewById<View>(R.id.btnRepeat)!!.apply {
            // Visibility is set once, from the selections present when the view is created.
            // Picking a journey later does not change it.
            setVisible(viewModel.journeyOptions.isPelviRo &&
                (viewModel.outbound.selectedJourney.value != null || viewModel.inbound.selectedJourney.value != null))
        }.setOnClickListener { viewModel.onRepeatClicked() }
        // Guests can ride along only where the pass allows them.
        view.findViewById<Button>(R.id.btnGuests)!!.also { button ->
            button.setVisible(viewModel.journeyOptions.allowGuestsOnBoard)
            button.setOnClickListener { showGuestsDialog() }
            viewModel.selection.guests.observe(viewLifecycleOwner) { button.text = getString(R.string.edit_pelviro_guests, it) }
        }

        with(viewModel) {
            view.findViewById<SelectJourneyView>(R.id.selectOutbound)!!.bindViewModel(outbound, viewLifecycleOwner)
            view.findViewById<SelectJourneyView>(R.id.selectReturn)!!.bindViewModel(inbound, viewLifecycleOwner)
            // LiveData hands its latest value to each new observer. A confirmation that was up
            // when the view was destroyed therefore opens again on the recreated view.
            isDialogVisible.observe(viewLifecycleOwner) { visible ->
                if (visible) showCancelDialog() else cancelDialog?.dismiss()
            }
            loading.observe(viewLifecycleOwner) { setProgressVisible(it) }
            errorMessage.observe(viewLifecycleOwner) { showErrorToast(it) }
        }
    }

    /** A picker of 0 to the most guests the pass allows; OK stores the picked count (DialogSelectionListener). */
    private fun showGuestsDialog() {
        // Example: with maxNumberOfGuests 3 and no count chosen yet, the picker offers 0 to 3 and
        // starts at 0.
        val picker = NumberPicker(requireContext()).apply {
            setMinValue(0)
            setMaxValue(viewModel.journeyOptions.maxNumberOfGuests)
            setValue(viewModel.selection.guests.value ?: 0)
        }
        // Cancel has no listener, so it only closes the dialog and leaves the guest count as it
        // was.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.edit_pelviro_guests_title)
            .setView(picker)
            .setPositiveButton(R.string.general_ok, DialogSelectionListener(this, picker, 1))
            .setNegativeButton(R.string.general_cancel, null)
            .show()
    }

    private fun showCancelDialog() {
        // Keeps a second dialog from stacking on the first when isDialogVisible emits true while
        // one is still showing.
        if (cancelDialog?.isShowing == true) return
        cancelDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.edit_pelviro_cancel_title)
            .setPositiveButton(R.string.edit_pelviro_cancel_confirm) { _, _ -> viewModel.onPrimaryButtonClicked() }
            .setNegativeButton(R.string.edit_pelviro_cancel_keep) { _, _ -> viewModel.onSecondaryButtonClicked() }
            .setOnDismissListener(EditPelviRoDismissListener(this))
            .show()
    }

    override fun onDestroyView() {
        // The dismiss listener is removed first, so closing the dialog during teardown does not
        // run EditPelviRoDismissListener. Dismissing it keeps the dialog from outliving the view.
        cancelDialog?.setOnDismissListener(null)
        cancelDialog?.dismiss()
        super.onDestroyView()
    }
}

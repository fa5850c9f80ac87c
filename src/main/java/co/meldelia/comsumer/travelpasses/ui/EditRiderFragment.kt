/*
 * Runs the rider form of a pass. The user picks an existing rider or a new one and a passenger
 * type, enters first and last name, picks a birth date, then saves or removes the rider. Input
 * goes to EditRiderViewModel, whose single state stream redraws both dropdowns, the names, the
 * type, the date, the remove button and every field error. Removal is confirmed in a dialog
 * triggered by the model's removeRiderClicked flag. Backend error codes and plain messages both
 * become toasts.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.meldelia.base.ui.ClickHandler
import co.meldelia.base.ui.DialogClickDispatcher
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditRiderViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.core.domain.usecase.RiderWithPassengerType
import com.example.coreview.errors.getErrorStringRes
import com.example.coreview.extensions.setVisible
import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Edits a rider of the pass, puts one of the user's riders on it, or creates a new one: names,
 * birth date and passenger type (EditRiderViewModel and its SetData/SaveClicked files).
 */
class EditRiderFragment : ProgressFragment<EditRiderViewModel>(R.layout.fragment_edit_rider) {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    override val viewModel by viewModels<EditRiderViewModel> { viewModelFactory.create(this, arguments) }

    private val args: EditRiderFragmentArgs by navArgs()

    /** The riders to choose from (EditRiderItemClickListener mode 0 reads it). */
    lateinit var riderAdapter: ArrayAdapter<EditRiderViewModel.SelectableRiderPresentationModel>

    /** The free passenger slots of the pass (EditRiderItemClickListener mode 1 reads it). */
    lateinit var riderTypeAdapter: ArrayAdapter<RiderWithPassengerType>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are lateinit and are rebuilt with every view, so the item click listeners
        // must not read them before onViewCreated. The rider list labels each entry through
        // labelOf rather than its toString.
        riderAdapter = object : ArrayAdapter<EditRiderViewModel.SelectableRiderPresentationModel>(
            requireContext(), android.R.layout.simple_list_item_1) {
            override fun getView(position: Int, convertView: View?, parent: android.view.ViewGroup) =
                (super.getView(position, convertView, parent) as TextView).also { it.text = labelOf(getItem(position)) }
        }
        // Each passenger slot shows its passengerType. A null item leaves the row empty.
        riderTypeAdapter = object : ArrayAdapter<RiderWithPassengerType>(requireContext(), android.R.layout.simple_list_item_1) {
            override fun getView(position: Int, convertView: View?, parent: android.view.ViewGroup) =
                (super.getView(position, convertView, parent) as TextView).also { it.text = getItem(position)?.passengerType }
        }
        val selectRider = view.findViewById<AutoCompleteTextView>(R.id.selectRider)!!
        val selectType = view.findViewById<AutoCompleteTextView>(R.id.selectPassengerType)!!
        val firstName = view.findViewById<EditText>(R.id.etFirstName)!!
        val lastName = view.findViewById<EditText>(R.id.etLastName)!!
        val birthDate = view.findViewById<TextView>(R.id.tvBirthDate)!!
        selectRider.setAdapter(riderAdapter)
        selectRider.onItemClickListener = EditRiderItemClickListener(0, this)
        selectType.setAdapter(riderTypeAdapter)
        selectType.onItemClickListener = EditRiderItemClickListener(1, this)

        view.findViewById<View>(R.id.btnBack)!!.setOnClickListener { findNavController().navigateUp() }
        // The picker opens 18 years back: in year N it starts at N - 18, on today's month and day.
        // DatePickerDialog and Calendar.set both count months from 0, so the picked month passes
        // through unchanged. The Date keeps the current time of day.
        birthDate.setOnClickListener {
            val now = Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, year, month, day ->
                viewModel.onBirthDateSelected(Calendar.getInstance().apply { set(year, month, day) }.time)
            }, now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
        view.findViewById<View>(R.id.btnSaveRider)!!.setOnClickListener {
            // Only the typed names go with the save. The birth date was already sent through
            // onBirthDateSelected.
            viewModel.onSaveClicked(firstName.text.toString(), lastName.text.toString())
        }
        view.findViewById<View>(R.id.btnRemoveRider)!!.setOnClickListener(ClickHandler(6, viewModel))

        with(viewModel) {
            // Runs on every view creation. A null riderId reaches setData as an empty string.
            setData(args.edit, args.riderId.orEmpty())
            state.observe(viewLifecycleOwner) { state ->
                riderAdapter.clear()
                riderAdapter.addAll(state.riders)
                riderTypeAdapter.clear()
                riderTypeAdapter.addAll(state.passengerTypes)
                if (state.rider != null) {
                    // Names are copied only into empty fields, so a later state does not overwrite
                    // typing. After the user types "Ann", a new state leaves "Ann" in place.
                    if (firstName.text.isEmpty()) firstName.setText(state.rider.firstName)
                    if (lastName.text.isEmpty()) lastName.setText(state.rider.lastName)
                    // Passing false sets the text without running the filter, so the dropdown does
                    // not pop open.
                    selectRider.setText(state.rider.fullName, false)
                }
                selectType.setText(state.passengerType?.passengerType.orEmpty(), false)
                // Uses the default locale's date format. With no date, the field is empty.
                birthDate.text = state.birthDate?.let { DateFormat.getDateInstance().format(it) } ?: ""
                view.findViewById<View>(R.id.btnRemoveRider)!!.setVisible(state.showRemove)
                setError(R.id.inputFirstName, state.errors.firstNameError)
                setError(R.id.inputLastName, state.errors.lastNameError)
                setError(R.id.inputBirthDate, state.errors.birthDateError)
                setError(R.id.inputRider, state.errors.selectionError)
            }
            // Remove asks first; confirming goes through DialogClickDispatcher (kind 3).
            removeRiderClicked.observe(viewLifecycleOwner) { clicked ->
                if (clicked) {
                    // Reset before the dialog opens, so a recreated view's new observer gets false
                    // and does not open it again.
                    removeRiderClicked.value = false
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.edit_rider_remove_title)
                        .setPositiveButton(R.string.edit_rider_remove, DialogClickDispatcher(3, this@EditRiderFragment))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                }
            }
            // A failed save or removal gives the backend's error code.
            error.observe(viewLifecycleOwner) { showErrorToast(getErrorStringRes(it)) }
            loading.observe(viewLifecycleOwner) { setProgressVisible(it) }
            errorMessage.observe(viewLifecycleOwner) { showErrorToast(it) }
        }
    }

    /**
     * A null error id clears the field's message.
     */
    private fun setError(layoutId: Int, error: Int?) {
        requireView().findViewById<TextInputLayout>(layoutId)!!.error = error?.let { getString(it) }
    }

    /**
     * Any item that is not a SelectableRider, null included, is labelled as the add-new entry.
     */
    private fun labelOf(item: EditRiderViewModel.SelectableRiderPresentationModel?) = when (item) {
        is EditRiderViewModel.SelectableRiderPresentationModel.SelectableRider -> item.rider.fullName
        else -> getString(R.string.edit_rider_add_new)
    }
}

/*
 * Collects a new follower's details from five text fields and passes them to AddFollowerViewModel
 * when save is tapped, along with a numeric market id taken from the country code field. The view
 * model answers through three streams. Per-field validation flags set or clear the error under
 * each input, the loading flag drives the progress overlay, and error messages appear as toasts.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.meldelia.base.ui.ProgressFragment
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddFollowerViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/**
 * Adds a follower: first and last name, e-mail and phone number, each marked when it fails its
 * check (AddFollowerViewModel.validationState); back to the list once added.
 */
class AddFollowerFragment : ProgressFragment<AddFollowerViewModel>(R.layout.fragment_add_follower) {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    override val viewModel by viewModels<AddFollowerViewModel> { viewModelFactory.create(this, arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnBack)!!.setOnClickListener { findNavController().navigateUp() }
        view.findViewById<View>(R.id.btnSaveFollower)!!.setOnClickListener {
            // The market id is the digits of the country code field read as an Int. "+44" gives
            // 44. An empty field, a field with no digits, or more digits than an Int holds makes
            // toIntOrNull return null, and the id falls back to 0.
            viewModel.onSaveClicked(
                firstName = text(R.id.etFirstName),
                lastName = text(R.id.etLastName),
                email = text(R.id.etEmail),
                countryCode = text(R.id.etCountryCode),
                phoneNumber = text(R.id.etPhoneNumber),
                marketId = text(R.id.etCountryCode).filter { it.isDigit() }.toIntOrNull() ?: 0
            )
        }
        with(viewModel) {
            // Each emission rewrites all four errors, so a field that now passes loses its
            // message. The country code field has no error slot of its own.
            validationState.observe(viewLifecycleOwner) { state ->
                setError(R.id.inputFirstName, state.fistNameError, R.string.add_follower_error_first_name)
                setError(R.id.inputLastName, state.lastNameError, R.string.add_follower_error_last_name)
                setError(R.id.inputEmail, state.emailError, R.string.add_follower_error_email)
                setError(R.id.inputPhoneNumber, state.phoneNumberError, R.string.add_follower_error_phone)
            }
            loading.observe(viewLifecycleOwner) { setProgressVisible(it) }
            errorMessage.observe(viewLifecycleOwner) { showErrorToast(it) }
        }
    }

    /**
     * Reads the field by id when save is tapped. The !! throws if the current layout lacks that
     * id.
     */
    private fun text(id: Int) = requireView().findViewById<EditText>(id)!!.text.toString()

    private fun setError(layoutId: Int, failed: Boolean, message: Int) {
        // A false flag sets the error to null, which clears the TextInputLayout's message.
        requireView().findViewById<TextInputLayout>(layoutId)!!.error = if (failed) getString(message) else null
    }
}

/*
 * Renders the registration form in Compose, driven by the loginType navigation argument. An e-mail
 * login gets name, e-mail, password, phone and consent fields; any other type gets only the phone
 * field. All field state lives in RegistrationViewModel: the screen reads it on each composition
 * and writes edits back, and the register button hands loginType to the view model. The terms link
 * opens a web view fragment.
 */
package co.meldelia.consumer.registration.ui

import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.meldelia.api.config.UrlProvider
import co.meldelia.consumer.login.ui.ErrorText
import co.meldelia.consumer.login.ui.LoginScreen
import co.meldelia.consumer.login.ui.LoginTextField
import co.meldelia.consumer.login.ui.VerticalSpacer
import co.meldelia.consumer.registration.ui.model.LoginType
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.ui.components.button.PrimaryButton
import com.example.coreview.model.WebViewData
import com.example.coreview.ui.BaseComposeFragment
import javax.inject.Inject

/**
 * Sign-up of an e-mail user, or the missing phone number of a social user (the "loginType"
 * argument tells which).
 */
class RegistrationFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * Lazy, so the bundle is first read in RenderContent. requireArguments throws if the fragment
     * has no arguments.
     */
    private val loginType: LoginType by lazy { RegistrationFragmentArgs.fromBundle(requireArguments()).loginType }

    /**
     * Scoped to this fragment and built by the injected factory, which receives this fragment and
     * its arguments. viewModelFactory must be injected before the first access.
     */
    private val viewModel: RegistrationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.create(this, arguments))[RegistrationViewModel::class.java]
    }

    @Composable
    override fun RenderContent() {
        val isEmailLogin = loginType is LoginType.EmailLogin
        val consent = viewModel.getConsentState()
        LoginScreen(
            if (isEmailLogin) R.string.register_title else R.string.register_add_phone_title,
            onBack = { findNavController().popBackStack() }
        ) {
            if (isEmailLogin) {
                // First name, last name and password copy their state with the new text, keeping
                // its other fields, and write it straight into the view model's state. E-mail
                // instead goes through updateEmail and is read with getEmailState.
                LoginTextField(viewModel.firstNameState.value, R.string.register_first_name_label, "firstName", { viewModel.firstNameState.value = viewModel.firstNameState.value.copy(text = it) })
                VerticalSpacer()
                LoginTextField(viewModel.lastNameState.value, R.string.register_last_name_label, "lastName", { viewModel.lastNameState.value = viewModel.lastNameState.value.copy(text = it) })
                VerticalSpacer()
                LoginTextField(viewModel.getEmailState(), R.string.login_email_label, "email", viewModel::updateEmail, KeyboardType.Email)
                VerticalSpacer()
                LoginTextField(viewModel.passwordState.value, R.string.login_password_label, "password", { viewModel.passwordState.value = viewModel.passwordState.value.copy(text = it) }, KeyboardType.Password)
                VerticalSpacer()
            }
            // The phone field appears for both login types; only the e-mail branch adds the
            // consent block after it.
            PhoneNumberInput(viewModel.phoneNumberViewHolder)
            VerticalSpacer()
            if (isEmailLogin) {
                // Each checkbox changes only its own consent flag through the named argument.
                // Reading the terms does not tick the box.
                LabelledCheckbox(consent.isTosAccepted, R.string.register_terms_accept, "terms") { viewModel.updateConsent(isTosAccepted = it) }
                TextButton(onClick = { openTerms() }) { Text(stringResource(R.string.register_terms_read)) }
                LabelledCheckbox(consent.isMarketingOptIn, R.string.register_marketing_opt_in, "marketing") { viewModel.updateConsent(isMarketingOptIn = it) }
                consent.error?.let { ErrorText(it) }
            }
            // The consent error above shows only for e-mail sign-up; this general error shows for
            // both types.
            viewModel.errorMessageState.value?.let { ErrorText(it) }
            VerticalSpacer()
            PrimaryButton(cta = stringResource(R.string.register_button), onClick = { viewModel.onRegisterClicked(loginType) })
        }
    }

    @Inject
    lateinit var urlProvider: UrlProvider

    private fun openTerms() {
        // trimEnd('/') keeps a single slash before the path: a webUrl of "base/" gives
        // "base/terms", not "base//terms".
        val data = WebViewData(getString(R.string.register_terms_title), urlProvider.webUrl.trimEnd('/') + "/terms")
        findNavController().navigate(RegistrationFragmentDirections.actionRegistrationFragmentToWebViewFragment(data))
    }
}

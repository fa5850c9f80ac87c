/*
 * Shows a consent form whose checkbox and error state all come from ConsentViewModel. The user and
 * provider are read from the fragment arguments. Once the view exists, the view model's phone
 * holder is seeded with the user. Every checkbox change and the confirm tap are forwarded to the
 * view model.
 */
package co.meldelia.consumer.consent.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.meldelia.consumer.login.ui.ErrorText
import co.meldelia.consumer.login.ui.LoginScreen
import co.meldelia.consumer.login.ui.VerticalSpacer
import co.meldelia.consumer.registration.ui.LabelledCheckbox
import co.meldelia.consumer.registration.ui.PhoneNumberInput
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.core.domain.model.MeldeliaUser
import co.meldelia.ui.components.button.PrimaryButton
import com.example.coreview.ui.BaseComposeFragment
import javax.inject.Inject

/**
 * Consent of a new social user: mobile number, terms (required) and marketing opt-in. The
 * arguments are the provider's access token, the provider and the user.
 */
class ConsentFragment : BaseComposeFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy view model builds its
     * factory from this field.
     */
    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * Reading this fails if the arguments are absent or the entry is missing, either through
     * requireArguments() or through the cast to a non-null type.
     */
    private val user: MeldeliaUser by lazy { requireArguments().getSerializable("user") as MeldeliaUser }

    private val provider: AuthenticationProvider by lazy {
        requireArguments().getSerializable("loginProvider") as AuthenticationProvider
    }

    /**
     * Keyed on this fragment, so later lookups return the same ConsentViewModel for as long as the
     * fragment's ViewModelStore lives.
     */
    private val viewModel: ConsentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.create(this, arguments))[ConsentViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the phone holder is seeded again whenever the view is
        // rebuilt.
        viewModel.phoneNumberViewHolder.setUser(user.id, user.name)
    }

    @Composable
    override fun RenderContent() {
        val consent = viewModel.getConsentState()
        LoginScreen(R.string.consent_title, onBack = { findNavController().popBackStack() }) {
            PhoneNumberInput(viewModel.phoneNumberViewHolder)
            VerticalSpacer()
            LabelledCheckbox(consent.isTosAccepted, R.string.register_terms_accept, "terms") { viewModel.updateConsent(isTosAccepted = it) }
            LabelledCheckbox(consent.isMarketingOptIn, R.string.register_marketing_opt_in, "marketing") { viewModel.updateConsent(isMarketingOptIn = it) }
            // The consent error and the view model's error message are separate sources. Both can
            // show at once, with the consent error first.
            consent.error?.let { ErrorText(it) }
            viewModel.errorMessageState.value?.let { ErrorText(it) }
            VerticalSpacer()
            PrimaryButton(cta = stringResource(R.string.consent_confirm_button), onClick = { viewModel.onConfirmClicked(provider, user) })
        }
    }
}

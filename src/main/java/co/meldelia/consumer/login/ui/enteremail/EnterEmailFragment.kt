/*
 * Renders the e-mail entry screen from EnterEmailViewModel's uiState and sends edits and the
 * continue click back to that view model. followNavigation carries out the view model's navigation
 * events. The view model is created lazily with the injected factory, so it exists only once
 * injection has set viewModelFactory.
 */
package co.meldelia.consumer.login.ui.enteremail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.meldelia.consumer.login.ui.LoginScreen
import co.meldelia.consumer.login.ui.LoginTextField
import co.meldelia.consumer.login.ui.VerticalSpacer
import co.meldelia.consumer.login.ui.followNavigation
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.ui.components.button.PrimaryButton
import com.example.coreview.ui.BaseComposeFragment
import javax.inject.Inject

/**
 * Asks for the e-mail address and goes on to log in (known account) or to register (new one).
 */
class EnterEmailFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Must not be read before viewModelFactory is injected; the first reads are in onViewCreated
     * and RenderContent.
     */
    private val viewModel: EnterEmailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EnterEmailViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because followNavigation needs the view lifecycle, which exists only once
        // the view has been created.
        followNavigation(viewModel)
    }

    @Composable
    override fun RenderContent() {
        val uiState by viewModel.uiState.collectAsState()
        LoginScreen(R.string.login_enter_email_title, onBack = { findNavController().popBackStack() }) {
            LoginTextField(uiState.email, R.string.login_email_label, "email", { viewModel.email.value = it.trim() }, KeyboardType.Email)
            VerticalSpacer()
            PrimaryButton(
                cta = stringResource(R.string.login_continue_button),
                onClick = EnterEmailViewModel.OnContinueClicked(viewModel)
            )
        }
    }
}

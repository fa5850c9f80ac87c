/*
 * Shows the forgot-password form from three flows of ForgotPasswordViewModel: the e-mail field
 * with its error, the loading flag, and whether the mail was sent. Edits go to updateEmail and the
 * send button to onSendClicked. The screen recomposes as the view model updates those flows.
 */
package co.meldelia.consumer.login.ui.forgotpassword

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.ui.components.button.PrimaryButton
import com.example.coreview.ui.BaseComposeFragment
import javax.inject.Inject

/**
 * Sends a password reset mail to the e-mail address, prefilled from the login screen.
 */
class ForgotPasswordFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    private val viewModel: ForgotPasswordViewModel by lazy {
        // The fragment arguments are handed to the factory along with this fragment. The view
        // model takes its starting e-mail from the "email" key of its SavedStateHandle.
        ViewModelProvider(this, viewModelFactory.create(this, arguments))[ForgotPasswordViewModel::class.java]
    }

    @Composable
    override fun RenderContent() {
        val email by viewModel.email.collectAsState()
        val sent by viewModel.mailSent.collectAsState()
        val loading by viewModel.isLoading.collectAsState()
        LoginScreen(R.string.forgot_password_title, onBack = { findNavController().popBackStack() }) {
            Text(stringResource(R.string.forgot_password_subtitle), style = MaterialTheme.typography.body1)
            VerticalSpacer()
            LoginTextField(email, R.string.login_email_label, "email", viewModel::updateEmail, KeyboardType.Email)
            VerticalSpacer()
            // Once mailSent is true, the confirmation text replaces the send button, so no further
            // request can be sent from this screen. The e-mail field stays editable.
            if (sent) {
                Text(stringResource(R.string.forgot_password_mail_sent), style = MaterialTheme.typography.body1)
            } else {
                // Disabled while a request runs, so a second tap cannot start another one. After a
                // failure, isLoading is false again and the user can retry.
                PrimaryButton(cta = stringResource(R.string.forgot_password_send_button), enabled = !loading, onClick = viewModel::onSendClicked)
            }
        }
    }
}

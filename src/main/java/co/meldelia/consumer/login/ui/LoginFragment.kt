/*
 * E-mail and password login screen. Each field shows one of the view model's state flows and
 * writes back through its update method. The login button and the forgot-password link call the
 * view model, whose navigation is followed from onViewCreated. The button is disabled while
 * loading, and an error message appears below the fields whenever the view model sets one.
 */
package co.meldelia.consumer.login.ui

import android.os.Bundle
import android.view.View
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.InjectingSavedStateViewModelFactory
import co.meldelia.ui.components.button.PrimaryButton
import com.example.coreview.ui.BaseComposeFragment
import javax.inject.Inject

/**
 * Log in with the e-mail given on the previous screen and a password.
 */
class LoginFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    private val viewModel: LoginViewModel by lazy {
        // The factory is given this fragment and its arguments, and the view model is owned by
        // this fragment.
        ViewModelProvider(this, viewModelFactory.create(this, arguments))[LoginViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        followNavigation(viewModel)
    }

    @Composable
    override fun RenderContent() {
        val email by viewModel.email.collectAsState()
        val password by viewModel.password.collectAsState()
        val error by viewModel.errorMessageState.collectAsState()
        val loading by viewModel.isLoading.collectAsState()
        // Back pops this screen off the navigation stack.
        LoginScreen(R.string.login_title, onBack = { findNavController().popBackStack() }) {
            LoginTextField(email, R.string.login_email_label, "email", viewModel::updateEmail, KeyboardType.Email)
            VerticalSpacer()
            LoginTextField(password, R.string.login_password_label, "password", viewModel::updatePassword, KeyboardType.Password)
            error?.let { ErrorText(it) }
            VerticalSpacer()
            // Disabled while isLoading is true, so a second tap cannot start another login while
            // one is running.
            PrimaryButton(cta = stringResource(R.string.login_button), enabled = !loading, onClick = viewModel::onLoginClicked)
            TextButton(onClick = viewModel::onForgotPasswordClicked) {
                Text(stringResource(R.string.login_forgot_password_button))
            }
        }
    }
}

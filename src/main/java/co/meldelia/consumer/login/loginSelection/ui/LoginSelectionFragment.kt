/*
 * Login choice screen. Google sign-in runs through GoogleSignInComposable, whose dialog visibility
 * lives in a remembered GoogleSignInState. Received credentials go to the view model, and a
 * dismissed dialog sets the loginFailed flag that shows the error text. Facebook login is started
 * through the view model and answers through onActivityResult, which passes the result to
 * FacebookManager. The e-mail path navigates straight to the e-mail screen, while the social paths
 * move on through the view model's navigation events.
 */
package co.meldelia.consumer.login.loginSelection.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.meldelia.api.config.UrlProvider
import co.meldelia.consumer.login.loginSelection.ui.component.GoogleSignInComposable
import co.meldelia.consumer.login.loginSelection.ui.component.GoogleSignInState
import co.meldelia.consumer.login.ui.ErrorText
import co.meldelia.consumer.login.ui.VerticalSpacer
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.util.facebook.FacebookManager
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.ui.components.button.social.ContinueWithFacebookButton
import co.meldelia.ui.components.button.social.ContinueWithGoogleButton
import com.example.coreview.ui.BaseComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The login choice: Google, Facebook or e-mail.
 */
class LoginSelectionFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var facebookManager: FacebookManager

    @Inject
    lateinit var urlProvider: UrlProvider

    private val viewModel: LoginSelectionViewModel by lazy {
        // Owned by this fragment, unlike the search and ticket screens, so the view model and its
        // loginFailed flag live only as long as this fragment.
        ViewModelProvider(this, viewModelFactory)[LoginSelectionViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so events stop reaching this block once the view is
        // destroyed. Only NavigateTo events act here; any other NavigationEvent is ignored.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (event is NavigationEvent.NavigateTo) findNavController().navigate(event.directions)
        }
    }

    /**
     * The Facebook login screen answers through the activity result, which goes to the manager.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the manager is handed every result, whatever its request code.
        facebookManager.onActivityResult(requestCode, resultCode, data)
    }

    @Composable
    override fun RenderContent() {
        val googleState = remember { GoogleSignInState() }
        // loginFailed is also written directly by the callbacks below: set when the dialog is
        // dismissed and cleared on a new Google attempt. It is therefore state shared between the
        // view model and this UI.
        val loginFailed by viewModel.loginFailed.collectAsState()
        GoogleSignInComposable(
            state = googleState,
            clientId = stringResource(R.string.login_google_server_client_id),
            onCredentialsReceived = { idToken, account ->
                googleState.isDialogVisible.value = false
                viewLifecycleOwner.lifecycleScope.launch {
                    // Launched in the view's lifecycle scope, so the sign-in call is cancelled if
                    // the view goes away. A null account, or one with no e-mail, is sent as an
                    // empty string.
                    viewModel.onGoogleSignIn(idToken, account?.email ?: "")
                }
            },
            onDialogDismissed = { viewModel.loginFailed.value = true },
        )
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(stringResource(R.string.login_selection_title), style = MaterialTheme.typography.h5)
            VerticalSpacer(32.dp)
            // Clears a previous failure before reopening the dialog, so the error text disappears
            // while the new attempt runs.
            ContinueWithGoogleButton(onClick = {
                viewModel.loginFailed.value = false
                googleState.isDialogVisible.value = true
            })
            VerticalSpacer()
            ContinueWithFacebookButton(onClick = {
                viewLifecycleOwner.lifecycleScope.launch { viewModel.onFacebookLoginClicked() }
            })
            VerticalSpacer()
            // The e-mail path needs no view model work and navigates directly with an action-only
            // direction that carries no arguments.
            TextButton(onClick = {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_loginSelectionFragment_to_enterEmailFragment))
            }) {
                Text(stringResource(R.string.login_selection_continue_with_email))
            }
            if (loginFailed) ErrorText(R.string.login_selection_social_failed)
        }
    }
}

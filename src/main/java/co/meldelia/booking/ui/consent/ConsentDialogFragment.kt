/*
 * Dialog whose whole UI is a Compose tree inside MeldeliaTheme: an error banner, a title, a terms
 * checkbox and an accept button. ConsentViewModel owns the state. The checkbox reports changes
 * through onTosAcceptedChanged and the button launches onConfirmClicked. The dialog closes itself
 * only when acceptEvents emits true. Injection in onAttach has to happen before viewModel is first
 * read, because the viewModels delegate needs viewModelFactory.
 */
package co.meldelia.booking.ui.consent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.theme.MeldeliaTheme
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Asks the customer to accept the terms of service before booking; closes once they are accepted.
 */
class ConsentDialogFragment : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Scoped to this fragment, so consent state is dropped when the dialog goes away, unlike the
     * activity-scoped booking view models.
     */
    internal val viewModel by viewModels<ConsentViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // Sets viewModelFactory before super.onAttach, ahead of any access to viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * A new ComposeView is built each time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MeldeliaTheme {
                    // Bound to the composition; a confirm call still running is cancelled when the
                    // composition leaves.
                    val scope = rememberCoroutineScope()
                    // Keyed on viewModel, so the collector starts once and is cancelled with the
                    // composition. An emission of false is ignored and leaves the dialog open.
                    LaunchedEffect(viewModel) {
                        viewModel.acceptEvents.collect { accepted -> if (accepted) dismiss() }
                    }
                    Scaffold(topBar = topBarContent) { padding ->
                        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
                            // The banner animates in while state.error is non-null and out when it
                            // is cleared.
                            AnimatedVisibility(visible = viewModel.state.error != null, content = bannerContent)
                            Text(stringResource(R.string.booking_consent_title))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // checked mirrors the view model; the box changes only when
                                // onTosAcceptedChanged updates state.isTosAccepted.
                                Checkbox(
                                    checked = viewModel.state.isTosAccepted,
                                    onCheckedChange = { viewModel.onTosAcceptedChanged(it) }
                                )
                                Text(stringResource(R.string.register_terms_and_conditions_required))
                            }
                            // The confirm call runs in the composition scope rather than directly
                            // in the click handler; the dismiss comes from acceptEvents, not from
                            // this click.
                            Button(
                                onClick = { scope.launch { viewModel.onConfirmClicked() } },
                                modifier = Modifier.fillMaxWidth()
                            ) { Text(stringResource(R.string.consent_button_accept)) }
                        }
                    }
                }
            }
        }
}

/*
 * Draws the account tab with Compose inside a plain ComposeView instead of an XML layout. The
 * fragment observes the view model's user and market LiveData. It shows the name, email and
 * optional phone when the user is logged in, or a log-in prompt otherwise, and routes every button
 * press to the view model, which owns navigation and logout.
 */
package co.meldelia.consumer.home.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.User
import co.meldelia.core.data.model.toPhoneNumber
import co.meldelia.core.viewmodel.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AccountFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the view model is built on first use, after DaggerFragment has injected
     * viewModelFactory; touching it earlier would hit the uninitialized lateinit and throw.
     */
    val viewModel: AccountViewModel by lazy { ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The user LiveData starts with no value, so observeAsState yields null until the
                // first post and the first frame shows the not-logged-in branch.
                val user by viewModel.user.observeAsState()
                val market by viewModel.market.observeAsState()
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.account_title))
                    // Any value that is not User.LoggedIn, including that initial null, falls to
                    // the else branch.
                    when (val u = user) {
                        is User.LoggedIn -> {
                            // The account as the models name it; the access token is never shown.
                            with(u.userData) {
                                Text("$firstName $lastName")
                                Text(stringResource(R.string.account_email, email))
                                // The phone line is skipped when toPhoneNumber gives null;
                                // otherwise prefix 49 and number 1512345 render as +49 1512345.
                                toPhoneNumber()?.let { Text(stringResource(R.string.account_phone, "+${it.prefix} ${it.number}")) }
                            }
                            Button(onClick = { viewModel.onLogoutClicked() }) { Text(stringResource(R.string.account_log_out)) }
                        }
                        else -> {
                            Text(stringResource(R.string.account_not_logged_in))
                            Button(onClick = { viewModel.onLoginClicked() }) { Text(stringResource(R.string.account_log_in)) }
                        }
                    }
                    Button(onClick = { viewModel.onMarketClicked() }) {
                        // A market not yet known shows the label followed by an empty name.
                        Text(stringResource(R.string.account_market) + ": " + (market?.name ?: ""))
                    }
                }
            }
        }
}

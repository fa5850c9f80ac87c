/*
 * A Compose form with the search text, an email address and a post code. The button sends all
 * three through the activity-scoped SearchViewModel, so this screen shares its state with the
 * search tab. Each interestMessage emission shows as a toast. Only the sent message pops the form
 * off the back stack; any other message leaves it open.
 */
package co.meldelia.consumer.home.ui.registerinterest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.meldelia.consumer.home.ui.search.viewModel.SearchViewModel
import co.meldelia.consumer.zeeride.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Form to register interest in a ride not found by search, prefilled with the search text; the
 * search tab's SearchViewModel sends it.
 */
class RegisterInterestFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: SearchViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[SearchViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Read once, outside setContent; requireArguments throws when the fragment has no
            // arguments.
            val query = RegisterInterestFragmentArgs.fromBundle(requireArguments()).searchQuery
            setContent {
                // remember keeps the typed values across recompositions, but a new view starts
                // again with the search text and empty fields.
                var text by remember { mutableStateOf(query) }
                var email by remember { mutableStateOf("") }
                var postCode by remember { mutableStateOf("") }
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.register_interest_title))
                    Text(stringResource(R.string.register_interest_body))
                    TextField(value = text, onValueChange = { text = it })
                    TextField(value = email, onValueChange = { email = it }, label = { Text(stringResource(R.string.register_interest_email)) })
                    TextField(value = postCode, onValueChange = { postCode = it }, label = { Text(stringResource(R.string.register_interest_post_code)) })
                    // The arguments go in the order email, post code, then the query text, which
                    // is not the order of the fields on screen.
                    Button(onClick = { viewModel.registerInterest(email, postCode, text) }) {
                        Text(stringResource(R.string.register_interest_button))
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message is compared with a string resource id, so it holds one; makeText given an id
        // shows that string.
        viewModel.interestMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            if (message == R.string.register_interest_sent) findNavController().popBackStack()
        }
    }
}

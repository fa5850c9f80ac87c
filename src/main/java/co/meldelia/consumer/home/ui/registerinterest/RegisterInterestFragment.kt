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
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.meldelia.consumer.zeeride.R

/**
 * Form to register interest in a ride not found by search, prefilled with the search text.
 */
class RegisterInterestFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val query = RegisterInterestFragmentArgs.fromBundle(requireArguments()).searchQuery
            setContent {
                var text by remember { mutableStateOf(query) }
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.register_interest_title))
                    Text(stringResource(R.string.register_interest_body))
                    TextField(value = text, onValueChange = { text = it })
                    Button(onClick = {
                        Toast.makeText(requireContext(), R.string.register_interest_sent, Toast.LENGTH_SHORT).show()
                        findNavController().popBackStack()
                    }) { Text(stringResource(R.string.register_interest_button)) }
                }
            }
        }
}

/*
 * Compose screen for the end of a purchase. On first composition it passes the nav args to
 * ConfirmationViewModel, then renders from the uiState flow. Each chip in chipItemList sends its
 * action back to the view model. whatsNextItemList becomes icon-and-text rows. Done finishes the
 * hosting activity.
 */
package co.meldelia.booking.ui.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R

/**
 * The end of a purchase: the payment went through, chips to the stops, timetable or pass, and
 * what happens next.
 */
@Composable
internal fun ConfirmationScreen(viewModel: ConfirmationViewModel, args: ConfirmationScreenNavArgs) {
    // Keyed on args, so processNavArgs runs on first composition and again only when args change,
    // not on every recomposition.
    LaunchedEffect(args) { viewModel.processNavArgs(args) }
    // Each new uiState value recomposes the chips and rows below.
    val state by viewModel.uiState.collectAsState()
    // Captured during composition for use by the Done button's click lambda.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(16.dp)
            .testTag("confirmation"),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.confirmation_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.purchase_confirmation_payment_successful_body1))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each item destructures into an action, an icon resource and a string resource; the
            // click sends only the action back to the view model.
            state.chipItemList.forEach { (action, icon, text) ->
                AssistChip(
                    onClick = { viewModel.onChipClicked(action) },
                    label = { Text(stringResource(text)) },
                    leadingIcon = { Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp)) }
                )
            }
        }
        // Each item is an icon resource and a string resource; these rows take no clicks.
        state.whatsNextItemList.forEach { (icon, text) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // contentDescription is null because the text beside the icon carries the meaning.
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
                Text(stringResource(text), modifier = Modifier.padding(start = 8.dp))
            }
        }
        // Finishes the activity only when the composition's context is an Activity itself; for any
        // other context the as? cast gives null and the tap does nothing.
        Button(
            onClick = { (context as? android.app.Activity)?.finish() },
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.confirmation_button_done)) }
    }
}

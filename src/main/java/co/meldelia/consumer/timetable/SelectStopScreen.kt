/*
 * Lists the eligible stops for one end of the trip from the shared timetable view model, with a
 * local search box and two sort buttons above them. Searching, or pressing the closest button,
 * geocodes the typed address in the view model and re-sorts the stops by distance. Each row offers
 * selection and map directions. Picking a stop writes it into the view model and navigates up, so
 * the timetable screen, which reads the same view model, sees the choice at once.
 */
package co.meldelia.consumer.timetable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.BodyAvenir
import co.meldelia.theme.BodyBold
import co.meldelia.theme.CaptionAccent
import co.meldelia.theme.bodyText
import co.meldelia.theme.hintContent
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The stop list for one end of the timetable ([pickup] or drop-off): a search box (an address
 * sorts the stops by distance from it), A-Z / closest sorting, and per stop "Select stop" and
 * "Directions". Selecting a stop returns to the timetable.
 */
@Composable
fun SelectStopScreen(navigator: DestinationsNavigator, pickup: Boolean) {
    val viewModel = timeTableViewModel()
    // Read so the list follows the loaded stops, the sorting and the selection.
    viewModel.stopsFlow.collectAsState().value
    val sorting by viewModel.sortingStrategy.collectAsState()
    viewModel.selection.collectAsState().value
    // stops(pickup) reads the view model's values directly. It keeps the pickup or drop-off stops,
    // sorts them by the current strategy, and marks as selected the one whose id matches the
    // chosen end. It is recomputed only because the flows collected above trigger recomposition.
    val stops = viewModel.stops(pickup)
    // The query stays in this screen and is kept only while the screen is composed. The view model
    // sees it only when a search runs.
    var query by remember { mutableStateOf("") }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navigator.navigateUp() }) {
                Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = "back")
            }
            Text(
                text = stringResource(if (pickup) R.string.timetable_select_pickup else R.string.timetable_select_dropoff),
                style = BodyBold,
                color = MaterialTheme.colors.bodyText
            )
        }
        // Typing never searches; only the keyboard's search action does. A blank query falls back
        // to A-Z sorting. Otherwise the order changes only when the address resolves to a
        // location.
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("stopSearch"),
            placeholder = searchBarBodyLambda,
            leadingIcon = searchIconLambda,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.searchAddress(query) })
        )
        Row(modifier = Modifier.padding(horizontal = 8.dp)) {
            // A-Z is disabled while the sorting is already alphabetic. Closest depends only on the
            // query being non-blank, so it stays enabled after a distance sort, and pressing it
            // geocodes again.
            TextButton(onClick = { viewModel.sortAlphabetically() }, enabled = sorting !is SortingStrategy.Alphabetic) {
                Text(stringResource(R.string.timetable_sort_alphabetic), style = CaptionAccent)
            }
            TextButton(onClick = { viewModel.searchAddress(query) }, enabled = query.isNotBlank()) {
                Text(stringResource(R.string.timetable_sort_closest), style = CaptionAccent)
            }
        }
        LazyColumn(modifier = Modifier.weight(1f).testTag("stops")) {
            // Stop codes key the rows so they keep their identity when the sorting reorders them.
            // LazyColumn throws on a repeated key, so stop codes must be unique here.
            items(stops, key = { it.stopCode }) { stop ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tapping the row and tapping the Select stop button do the same
                            // thing. selectStop also calls refresh, so loading, or the
                            // invalid-pair flag, starts before this screen leaves.
                            viewModel.selectStop(stop.stop, pickup)
                            navigator.navigateUp()
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = stop.name,
                        style = if (stop.selected) BodyBold else BodyAvenir,
                        color = MaterialTheme.colors.bodyText
                    )
                    if (stop.description.isNotBlank()) {
                        Text(text = stop.description, style = CaptionAccent, color = MaterialTheme.colors.hintContent)
                    }
                    Row {
                        TextButton(
                            onClick = {
                                viewModel.selectStop(stop.stop, pickup)
                                navigator.navigateUp()
                            },
                            content = selectStopButtonLambda
                        )
                        // Directions neither selects the stop nor leaves this screen; it opens the
                        // stop's coordinates through the navigator.
                        TextButton(onClick = { viewModel.openDirections(stop.stop) }, content = directionsButtonLambda)
                    }
                }
            }
        }
    }
}

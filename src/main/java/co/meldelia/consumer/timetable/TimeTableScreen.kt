/*
 * Builds the timetable screen from the shared view model's flows: the selection, the list state,
 * the invalid-pair flag and the time filter. The three fields at the top only navigate, to the
 * stop list or the time selector. Those screens write back into the same view model, which
 * refreshes the list. The list switches on the list state, and an effect opens the
 * invalid-combination sheet when the flag turns on.
 */
package co.meldelia.consumer.timetable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.destinations.InvalidStopCombinationBottomSheetDestination
import co.meldelia.consumer.destinations.SelectStopScreenDestination
import co.meldelia.consumer.destinations.TimeSelectorBottomSheetDestination
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.model.TimeStop
import co.meldelia.core.domain.usecase.TimeFilter
import co.meldelia.core.extension.formatDayLabelWithWeekday
import co.meldelia.core.extension.formatTime
import co.meldelia.theme.BodyAvenir
import co.meldelia.theme.BodyBold
import co.meldelia.theme.CaptionAccent
import co.meldelia.theme.bodyText
import co.meldelia.theme.hintContent
import co.meldelia.ui.components.button.PrimaryButton
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The timetable of a product: the pickup and drop-off stops (each opens the stop list), the time
 * filter (opens the time selector) and the departures by day. An invalid pair opens the
 * invalid-stop-combination sheet. With [showPurchaseButton] a booking button sits at the bottom.
 */
@Composable
fun TimeTableScreen(navigator: DestinationsNavigator, showPurchaseButton: Boolean) {
    val viewModel = timeTableViewModel()
    val selection by viewModel.selection.collectAsState()
    val listState by viewModel.listState.collectAsState()
    val invalid by viewModel.invalidCombination.collectAsState()
    val filter by viewModel.timeFilter.collectAsState()

    // Keyed on the flag, so the effect runs when the flag changes and when the screen enters
    // composition, but navigates only when the flag is true. The flag stays true until
    // dismissInvalidCombination or a valid refresh clears it. Returning to this screen while it is
    // still set therefore opens the sheet again.
    LaunchedEffect(invalid) {
        if (invalid) navigator.navigate(InvalidStopCombinationBottomSheetDestination)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navigator.navigateUp() }) {
                Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = "back")
            }
            // productName comes from the saved-state argument or from setProduct; without one, the
            // generic title shows.
            Text(
                text = viewModel.productName ?: stringResource(R.string.timetable_title),
                style = BodyBold,
                color = MaterialTheme.colors.bodyText
            )
        }
        // Each end shows its chosen stop's name or, when none is set, the prompt. The pickup flag
        // tells the stop list which end to fill.
        StopField(
            label = stringResource(R.string.timetable_pickup_label),
            value = selection.origin?.name ?: stringResource(R.string.timetable_select_pickup),
            tag = "pickup"
        ) { navigator.navigate(SelectStopScreenDestination(SelectStopScreenDestination.NavArgs(pickup = true))) }
        StopField(
            label = stringResource(R.string.timetable_dropoff_label),
            value = selection.destination?.name ?: stringResource(R.string.timetable_select_dropoff),
            tag = "dropoff"
        ) { navigator.navigate(SelectStopScreenDestination(SelectStopScreenDestination.NavArgs(pickup = false))) }
        // The label names the filter type. For Now the value is empty, so StopField shows the
        // label alone; a leave-by or arrive-by filter adds its formatted time.
        StopField(
            label = stringResource(
                when (filter) {
                    is TimeFilter.LeaveBy -> R.string.timetable_leave_by
                    is TimeFilter.ArriveBy -> R.string.timetable_arrive_by
                    TimeFilter.Now -> R.string.timetable_leave_now
                }
            ),
            value = if (filter is TimeFilter.Now) "" else filter.date.formatTime(),
            tag = "time"
        ) { navigator.navigate(TimeSelectorBottomSheetDestination) }
        Divider()
        LazyColumn(modifier = Modifier.weight(1f).testTag("timetable")) {
            // Empty covers a missing end, an invalid pair and a failed load, since refresh sets it
            // in each case. A load that returns no departures gives Results with no days instead.
            when (val state = listState) {
                TimeTableListState.Loading -> repeat(3) { item(content = timetableItemLambda) }
                TimeTableListState.Empty -> item(content = noStopSelectedLambda)
                is TimeTableListState.Results -> {
                    if (state.timeTableDays.isEmpty()) item(content = noCalendarLambda)
                    // Each day gets a header followed by that day's departures; a null day gives a
                    // blank header.
                    state.timeTableDays.forEach { day ->
                        item {
                            Text(
                                text = day.day?.let { formatDayLabelWithWeekday(it) } ?: "",
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                style = CaptionAccent,
                                color = MaterialTheme.colors.hintContent
                            )
                        }
                        // Only TimeStop items are drawn; a day that holds none of them gets the
                        // no-journeys item instead.
                        val stops = day.items.filterIsInstance<TimeStop>()
                        if (stops.isEmpty()) item(content = noJourneysLambda)
                        stops.forEach { stop ->
                            item { TimeTableItem(stop) { viewModel.onTrackClicked(it) } }
                        }
                    }
                }
            }
            // The bottom spacer is appended in every state, after whatever the branch above added.
            item(content = bottomSpacerLambda)
        }
        // The button sits outside the list, so it stays visible while the list scrolls.
        // onPurchaseClicked loads the product and opens booking, and does nothing without a
        // product id.
        if (showPurchaseButton) {
            PrimaryButton(
                modifier = Modifier.padding(16.dp),
                cta = stringResource(R.string.checkout_button_book_now),
                onClick = { viewModel.onPurchaseClicked() }
            )
        }
    }
}

/**
 * The whole column is clickable and carries the test tag. The label always shows, and the value
 * line is dropped when empty.
 */
@Composable
private fun StopField(label: String, value: String, tag: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag(tag)
    ) {
        Text(text = label, style = CaptionAccent, color = MaterialTheme.colors.hintContent)
        if (value.isNotEmpty()) Text(text = value, style = BodyAvenir, color = MaterialTheme.colors.bodyText)
    }
}

package co.meldelia.consumer.timetable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.usecase.TimeFilter
import co.meldelia.core.extension.formatTime
import co.meldelia.theme.BodyAvenir
import co.meldelia.theme.BodyBold
import co.meldelia.theme.bodyText
import co.meldelia.ui.components.DefaultSpacer
import co.meldelia.ui.components.button.PrimaryButton
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.util.Date

/**
 * The time selector sheet of the timetable: leave now, leave by or arrive by the shown time.
 * The choice goes to the activity's TimeTableViewModel and the sheet closes.
 */
@Composable
fun TimeSelector(navigator: DestinationsNavigator) {
    val viewModel = timeTableViewModel()
    TimeSelector(
        date = Date(),
        onFilterSelected = {
            viewModel.setTimeFilter(it)
            navigator.navigateUp()
        },
        onDismiss = { navigator.navigateUp() }
    )
}

/**
 * The sheet's content for [date]; a null callback does nothing (previews).
 */
@Composable
fun TimeSelector(date: Date, onFilterSelected: ((TimeFilter) -> Unit)?, onDismiss: (() -> Unit)?) {
    var choice by remember { mutableStateOf(0) }
    val labels = listOf(R.string.timetable_leave_now, R.string.timetable_leave_by, R.string.timetable_arrive_by)
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.timetable_time_selector_title), style = BodyBold, color = MaterialTheme.colors.bodyText)
        DefaultSpacer(8f)
        labels.forEachIndexed { index, label ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = choice == index, onClick = { choice = index })
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = choice == index, onClick = { choice = index })
                Text(
                    text = if (index == 0) stringResource(label) else "${stringResource(label)} ${date.formatTime()}",
                    style = BodyAvenir
                )
            }
        }
        DefaultSpacer(16f)
        PrimaryButton(cta = stringResource(R.string.timetable_time_selector_done)) {
            val filter = when (choice) {
                1 -> TimeFilter.LeaveBy(date)
                2 -> TimeFilter.ArriveBy(date)
                else -> TimeFilter.Now
            }
            onFilterSelected?.invoke(filter) ?: onDismiss?.invoke()
        }
    }
}

package co.meldelia.consumer.timetable

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat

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
import androidx.compose.ui.platform.LocalContext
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
import java.util.Calendar
import java.util.Date

/**
 * The time selector sheet of the timetable: leave now, leave by or arrive by a time the rider picks
 * (starting from the time chosen before, else now). The choice goes to the activity's
 * TimeTableViewModel and the sheet closes.
 */
@Composable
fun TimeSelector(navigator: DestinationsNavigator) {
    val viewModel = timeTableViewModel()
    val filter = viewModel.timeFilter.value
    TimeSelector(
        date = if (filter is TimeFilter.Now) Date() else filter.date,
        selected = when (filter) {
            is TimeFilter.LeaveBy -> 1
            is TimeFilter.ArriveBy -> 2
            TimeFilter.Now -> 0
        },
        onFilterSelected = {
            viewModel.setTimeFilter(it)
            navigator.navigateUp()
        },
        onDismiss = { navigator.navigateUp() }
    )
}

/**
 * The sheet's content starting from [date] and option [selected]; choosing "leave by" or "arrive
 * by" opens a time picker for the time of that day. A null callback does nothing (previews).
 */
@Composable
fun TimeSelector(date: Date, onFilterSelected: ((TimeFilter) -> Unit)?, onDismiss: (() -> Unit)?, selected: Int = 0) {
    var choice by remember { mutableStateOf(selected) }
    var time by remember { mutableStateOf(date) }
    val context = LocalContext.current
    val select = { index: Int ->
        choice = index
        if (index > 0) pickTime(context, time) { time = it }
    }
    val labels = listOf(R.string.timetable_leave_now, R.string.timetable_leave_by, R.string.timetable_arrive_by)
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.timetable_time_selector_title), style = BodyBold, color = MaterialTheme.colors.bodyText)
        DefaultSpacer(8f)
        labels.forEachIndexed { index, label ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = choice == index, onClick = { select(index) })
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = choice == index, onClick = { select(index) })
                Text(
                    text = if (index == 0) stringResource(label) else "${stringResource(label)} ${time.formatTime()}",
                    style = BodyAvenir
                )
            }
        }
        DefaultSpacer(16f)
        PrimaryButton(cta = stringResource(R.string.timetable_time_selector_done)) {
            val filter = when (choice) {
                1 -> TimeFilter.LeaveBy(time)
                2 -> TimeFilter.ArriveBy(time)
                else -> TimeFilter.Now
            }
            onFilterSelected?.invoke(filter) ?: onDismiss?.invoke()
        }
    }
}

/** Opens the platform time picker at [date]'s time; the picked hour and minute, on [date]'s day, go to [onPicked]. */
private fun pickTime(context: Context, date: Date, onPicked: (Date) -> Unit) {
    val calendar = Calendar.getInstance().apply { time = date }
    TimePickerDialog(
        context,
        { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            onPicked(calendar.time)
        },
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        DateFormat.is24HourFormat(context)
    ).show()
}

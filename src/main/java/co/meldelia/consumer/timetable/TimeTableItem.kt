/*
 * Draws one row of the timetable list from a TimeStop, or a plain rounded block when there is
 * none. A real row puts the text column first and an optional track button at the end. The button
 * only reports the click upward through onTrackClick.
 */
package co.meldelia.consumer.timetable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.model.TimeStop
import co.meldelia.core.extension.formatTime
import co.meldelia.theme.BodyBold
import co.meldelia.theme.CaptionAccent
import co.meldelia.theme.bodyText

/**
 * One departure of the timetable: departure and arrival times with their stops, the duration, and
 * a "Track" button while the vehicle can be tracked. Without a departure it draws a grey
 * placeholder row (shown while the timetable loads).
 */
@Composable
fun TimeTableItem(timeStop: TimeStop? = null, onTrackClick: (TimeStop) -> Unit = {}) {
    if (timeStop == null) {
        // The placeholder keeps a real row's padding at a fixed 48dp height with no content. The
        // return stops the code below from reaching the null departure.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .height(48.dp)
                .background(Color(0xFFE0E0E0), RoundedCornerShape(8.dp))
        ) {}
        return
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the text column all the width the button leaves; without a button the
        // column fills the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "${timeStop.departureDate.formatTime()} - ${timeStop.arrivalDate.formatTime()}",
                style = BodyBold,
                color = MaterialTheme.colors.bodyText
            )
            // For example, stops "A" and "B" with a 12-minute duration read "A to B · 12 min".
            Text(
                text = "${timeStop.departureStop} to ${timeStop.arrivalStop} · ${timeStop.durationInMinutes} min",
                style = CaptionAccent,
                color = MaterialTheme.colors.bodyText
            )
        }
        if (timeStop.trackingAvailable) {
            // The whole TimeStop goes to the callback. Its default does nothing, so a caller that
            // omits it gets a button with no effect.
            TextButton(modifier = Modifier.width(88.dp), onClick = { onTrackClick(timeStop) }) {
                Text(text = stringResource(R.string.timetable_track), style = CaptionAccent)
            }
        }
    }
}

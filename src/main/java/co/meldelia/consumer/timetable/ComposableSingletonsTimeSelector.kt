/*
 * Preview content that renders TimeSelector with a fixed date, wrapped in a Surface.
 */
package co.meldelia.consumer.timetable

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import java.util.Calendar

/**
 * Only the day of the year is set, so the year and time of day come from the current clock. Both
 * optional arguments are null.
 */
val timeSelectorPreviewLambda: @Composable () -> Unit = {
            val date = Calendar.getInstance()
                .apply {
                    set(Calendar.DAY_OF_YEAR, 300)
                }.time
            TimeSelector(date, null, null)
        }

/**
 * The Surface supplies the themed background and content color behind the preview.
 */
val surfacePreviewLambda: @Composable () -> Unit = {
    Surface {
        timeSelectorPreviewLambda()
    }
}

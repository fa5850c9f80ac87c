/*
 * Gathers the four typed destinations of the timetable flow into one list. The star projection
 * lets destinations whose argument types differ share that list.
 */
package co.meldelia.consumer

import co.meldelia.consumer.destinations.InvalidStopCombinationBottomSheetDestination
import co.meldelia.consumer.destinations.SelectStopScreenDestination
import co.meldelia.consumer.destinations.TimeSelectorBottomSheetDestination
import co.meldelia.consumer.destinations.TimeTableScreenDestination
import co.meldelia.consumer.destinations.TimetableTypedDestination

val destinations: List<TimetableTypedDestination<*>> =
    listOf(
        InvalidStopCombinationBottomSheetDestination,
        SelectStopScreenDestination,
        TimeSelectorBottomSheetDestination,
        TimeTableScreenDestination
    )

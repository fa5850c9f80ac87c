/*
 * Groups a day, which may be null, with the untyped items listed for it.
 */
package co.meldelia.consumer.timetable

import java.util.Date

data class TimeTableDay(val day: Date?, val items: List<Any>)

/*
 * Models the timetable list as loading, empty, or a list of days with results.
 */
package co.meldelia.consumer.timetable

sealed class TimeTableListState {
  object Loading : TimeTableListState()
  object Empty : TimeTableListState()
  data class Results(val timeTableDays: List<TimeTableDay>) : TimeTableListState()
}

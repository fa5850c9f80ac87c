/*
 * Carries the optional product name argument for the timetable screen; it defaults to null.
 */
package co.meldelia.consumer.timetable

data class TimeTableScreenNavArgsDelegate(val productName: String? = null)

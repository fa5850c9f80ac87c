/*
 * Represents a time constraint as the current time, a leave-by time or an arrive-by time, each
 * exposing its Date through date.
 */
package co.meldelia.core.domain.usecase

import java.util.Calendar
import java.util.Date

sealed class TimeFilter(private val _date: Date) {

    val date: Date get() = _date

    object Now : TimeFilter(Calendar.getInstance().time)

    data class LeaveBy(private val _date: Date) : TimeFilter(_date)

    data class ArriveBy(private val _date: Date) : TimeFilter(_date)

}

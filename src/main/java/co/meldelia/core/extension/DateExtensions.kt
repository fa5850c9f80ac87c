package co.meldelia.core.extension

import android.content.Context
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The forms the API writes dates in: its compact timestamp first, then ISO 8601 with or without
 * zone and fraction, then a plain day. All times without a zone are UTC.
 */
private val TIMESTAMP_PATTERNS = listOf(
    "yyyyMMddHHmmss",
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss.SSS",
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd HH:mm:ss",
    "yyyy-MM-dd",
)

/**
 * Parses a date from the API; text in none of the known forms throws ParseException.
 */
fun String.parseTimestamp(): Date {
    for (pattern in TIMESTAMP_PATTERNS) {
        val format = SimpleDateFormat(pattern, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            isLenient = false
        }
        val position = java.text.ParsePosition(0)
        val date = format.parse(this, position)
        if (date != null && position.index == length) return date
    }
    throw ParseException("Unparseable date: \"$this\"", 0)
}

/** Same as [String.parseTimestamp]. */
@JvmName("parseTimestampOf")
fun parseTimestamp(text: String): Date = text.parseTimestamp()

/**
 * The number in the text, or 0.0 when it is null or not a number.
 */
fun String?.parseDoubleOrZero(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

/**
 * The time of day, in the 12- or 24-hour style the device is set to.
 */
fun formatTimeOnly(context: Context, date: Date): String =
    DateFormat.getTimeFormat(context).format(date)

/** Same as [formatTimeOnly]. */
@JvmName("formatTimeOnlyIn")
fun Context.formatTimeOnly(date: Date): String = formatTimeOnly(this, date)

/**
 * "Today", "Tomorrow", or the weekday with day and month, e.g. "Monday 04 Mar".
 */
fun formatDayLabelWithWeekday(date: Date): String {
    val today = Calendar.getInstance()
    val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
    val day = Calendar.getInstance().apply { time = date }
    return when {
        isSameDay(day, today) -> "Today"
        isSameDay(day, tomorrow) -> "Tomorrow"
        else -> SimpleDateFormat("EEEE dd MMM", Locale.getDefault()).format(date)
    }
}

private fun isSameDay(a: Calendar, b: Calendar): Boolean =
    a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

/**
 * True when both dates fall on the same calendar day in the device's time zone.
 */
fun isSameDay(first: Date?, second: Date?): Boolean {
    if (first == null || second == null) return false
    return isSameDay(Calendar.getInstance().apply { time = first }, Calendar.getInstance().apply { time = second })
}

/** Same as [isSameDay]. */
@JvmName("isSameDayAs")
fun Date?.isSameDay(other: Date?): Boolean = isSameDay(this, other)

/**
 * True when both dates show the same hour and minute in the device's time zone.
 */
fun Date?.isSameTime(other: Date?): Boolean {
    if (this == null || other == null) return false
    val a = Calendar.getInstance().apply { time = this@isSameTime }
    val b = Calendar.getInstance().apply { time = other }
    return a.get(Calendar.HOUR_OF_DAY) == b.get(Calendar.HOUR_OF_DAY) && a.get(Calendar.MINUTE) == b.get(Calendar.MINUTE)
}

/** The time of day as HH:mm, e.g. "08:05". */
fun Date.formatTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

/** The time with the day, e.g. "08:05 (Monday 04 Mar)". */
fun Date.formatTimeWithDate(): String = SimpleDateFormat("HH:mm (EEEE dd MMM)", Locale.getDefault()).format(this)

/** A medium date, e.g. "4 Mar 2024". */
fun Date.formatMediumDate(): String = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(this)

/** A short date, e.g. "04/03/2024". */
val Date.formatShortDate: String
    get() = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(this)

/** Day, month and year, e.g. "04 Mar 2024". */
val Date.formatDayMonthYear: String
    get() = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(this)

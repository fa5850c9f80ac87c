/*
 * Builds a date picker dialog for a text field. The dialog starts on a given date, else on the
 * date parsed from the field, else on a default, and it only allows dates from 110 years ago up to
 * 3 years ago. DatePickerListener writes the chosen date back into the field.
 */
package co.meldelia.base.ui

import android.app.DatePickerDialog
import android.content.Context
import com.google.android.material.textfield.TextInputEditText
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

fun createDatePickerDialog(context: Context, text: TextInputEditText, defaultDate: Date?): DatePickerDialog {
    val now = Date()
    // Three years before today serves both as the fallback start date and as the latest date the
    // picker allows.
    val latestDate = Calendar.getInstance().apply {
        time = now
        add(Calendar.YEAR, -3)
    }.time

    val fieldText = text.text.toString()

    // The order is defaultDate, then the parsed field text, then latestDate. A parse exception is
    // logged and also ends in latestDate.
    val date = defaultDate ?: try {
        if (fieldText.length > 0) {
            when (fieldText.length) {
                0 -> {
                    throw IllegalArgumentException()
                }
                else -> {
                    // The text is read in the device locale's short date style, so text in another
                    // style fails to parse.
                    DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                            .parse(fieldText)
                }
            }
        } else {
            latestDate
        }
    } catch (exception: Exception) {
        Timber.e(exception.message)
        null
    } ?: latestDate

    val cal = Calendar.getInstance();
    cal.time = date;
    val year = cal.get(Calendar.YEAR);
    val month = cal.get(Calendar.MONTH);
    val day = cal.get(Calendar.DAY_OF_MONTH);

    return DatePickerDialog(context, DatePickerListener(text), year, month, day).apply {
        val dateMin = Calendar.getInstance().apply {
            time = Date()
        }.apply {
            add(Calendar.YEAR, -110)
        }.time

        this.datePicker.minDate = dateMin.time
        this.datePicker!!.maxDate = latestDate.time

    }
}

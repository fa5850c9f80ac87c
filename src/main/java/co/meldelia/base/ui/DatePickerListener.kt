/*
 * Writes the date picked in a dialog into the field it was created for, as a short date string.
 */
package co.meldelia.base.ui

import android.app.DatePickerDialog
import android.icu.util.Calendar
import android.widget.DatePicker
import android.widget.EditText
import co.meldelia.core.extension.formatShortDate
import com.google.android.material.textfield.TextInputEditText

class DatePickerListener(view: TextInputEditText) : DatePickerDialog.OnDateSetListener {
    val view: EditText = view

    override fun onDateSet(
        picker: DatePicker?,
        year: Int,
        month: Int,
        day: Int
    ) {
        // This starts from the current instant, so the time of day stays that of now. The picker's
        // month is zero-based, as Calendar.MONTH is.
        val time = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)

            set(Calendar.MONTH, month)

            set(Calendar.DAY_OF_MONTH, day)
        }.time
        view.setText(time.formatShortDate)
    }
}

package co.meldelia.booking.ui.payment.creditcard.inputstate

import co.meldelia.ui.components.TextFieldState
import co.meldelia.ui.components.textfield.textFieldSaver
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class MonthYearDateState(error: String) :
    TextFieldState(::isDateValid, { error })

/**
 * Accepts four digits, month then year, naming this month or a later one; "12/25", "125", "1330"
 * or a month gone by fail.
 */
private fun isDateValid(value: String): Boolean = Regex("\\d{4}").matches(value) &&
    runCatching { !YearMonth.parse(value, DateTimeFormatter.ofPattern("MMyy")).isBefore(YearMonth.now()) }
        .getOrDefault(false)

val saver = textFieldSaver(MonthYearDateState("Please enter a valid date in the future"))

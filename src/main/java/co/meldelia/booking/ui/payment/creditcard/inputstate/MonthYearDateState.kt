package co.meldelia.booking.ui.payment.creditcard.inputstate

import co.meldelia.ui.components.TextFieldState
import co.meldelia.ui.components.textfield.textFieldSaver

class MonthYearDateState(error: String) :
    TextFieldState(::isDateValid, { error })

/**
 * Accepts exactly four digits, e.g. "1225"; "12/25" or "125" fail.
 */
private fun isDateValid(value: String): Boolean = Regex("\\d{4}").matches(value)

val saver = textFieldSaver(MonthYearDateState("Please enter a valid date in the future"))

/*
 * Validates input against a caller-supplied regex that must match the whole string, and always
 * returns the same error text.
 */
package co.meldelia.ui.components.textfield.state

import co.meldelia.ui.components.TextFieldState
import co.meldelia.ui.components.textfield.textFieldSaver

class GenericRegexState(error: String, regex: Regex) : TextFieldState(
    validator = { input -> regex.matches(input) },
    errorFor = { error }
) {
    // Each call wraps a new instance with the same error and regex.
    val genericRegexStateSaver: () -> Any = {
        textFieldSaver(
            GenericRegexState(
                error, regex
            )
        )
    }
}

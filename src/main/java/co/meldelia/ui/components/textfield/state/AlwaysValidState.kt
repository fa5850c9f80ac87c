/*
 * Builds a state whose validator accepts every input and whose error text is empty, handed to
 * textFieldSaver in a file-private value; the class takes both functions from its caller.
 */
package co.meldelia.ui.components.textfield.state

import co.meldelia.ui.components.TextFieldState
import co.meldelia.ui.components.textfield.textFieldSaver

class AlwaysValidState(validator: (String) -> Boolean, errorMessage: (String) -> String) : TextFieldState(validator, errorMessage)

private fun isValid(input: String): Boolean = true

private fun validationError(input: String): String = ""

private val alwaysValidStateSaver = textFieldSaver(
    AlwaysValidState(::isValid, ::validationError)
)

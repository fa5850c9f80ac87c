/*
 * Requires a non-blank full name, with a fixed message asking for the name as shown on bank
 * details, and exposes a saver built from one instance.
 */
package co.meldelia.ui.components.textfield.state

import co.meldelia.ui.components.TextFieldState
import co.meldelia.ui.components.textfield.textFieldSaver

class FullNameState : TextFieldState(::isFullNameValid, ::fullNameValidationError)

private fun isFullNameValid(fullName: String): Boolean = !fullName.isBlank()

private fun fullNameValidationError(fullName: String): String =
    "Please enter a name as displayed on your bank account details"

val fullNameState = textFieldSaver(FullNameState())

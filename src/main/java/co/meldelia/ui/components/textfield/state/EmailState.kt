/*
 * Checks email input loosely, quotes it in the error, and exposes a saver built from one instance.
 */
package co.meldelia.ui.components.textfield.state

import co.meldelia.ui.components.TextFieldState
import co.meldelia.ui.components.textfield.textFieldSaver
import java.util.regex.Pattern

class EmailState : TextFieldState(::isEmailValid, ::errorMessage)

private fun isEmailValid(email: String): Boolean =
    Pattern.matches("^(.+)@(.+)\\.(.+)\$", email)

private fun errorMessage(email: String): String = "Invalid email address: $email"

val emailState = textFieldSaver(EmailState())

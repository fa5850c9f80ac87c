/*
 * Accepts any input, uses the input itself as its error text, and exposes a saver built from one
 * instance.
 */
package co.meldelia.ui.components.textfield.state

import co.meldelia.ui.components.TextFieldState
import co.meldelia.ui.components.textfield.textFieldSaver

class NetworkValidatorState: TextFieldState(::isValid, ::validationError) {
    init {
        updateText("")
    }
}

/**
 * File-private, so it does not clash with the same-named function in AlwaysValidState.kt.
 */
private fun isValid(input: String): Boolean = true

private fun validationError(input: String): String = input

val networkValidatorState = textFieldSaver(NetworkValidatorState())

package co.meldelia.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The default validator accepts every input, so a field built without arguments never reports an
 * error.
 */
open class TextFieldState(
    private val validator: (String) -> Boolean = { true },
    private val errorFor: (String) -> String = { "" }
) {
    var text: String by mutableStateOf("")
        private set

    val isValid: Boolean
        get() = validator(text)

    fun updateText(newText: String) {
        text = newText
    }

    /** The error message for the current text, or null while it is valid. */
    fun getError(): String? = if (isValid) null else errorFor(text)
}

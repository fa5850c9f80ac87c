package co.meldelia.ui.components.textfield

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import co.meldelia.ui.components.TextFieldState

/**
 * Saves the text of a field state and restores it into the given state.
 */
fun textFieldSaver(state: TextFieldState): Saver<TextFieldState, Any> = listSaver(
    save = { listOf(it.text) },
    restore = { state.apply { updateText(it[0] as String) } }
)

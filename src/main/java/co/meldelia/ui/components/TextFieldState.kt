package co.meldelia.ui.components

/**
 * The default validator accepts every input, so a field built without arguments never reports an
 * error.
 */
open class TextFieldState(
    private val validator: (String) -> Boolean = { true },
    private val errorFor: (String) -> String = { "" }
)

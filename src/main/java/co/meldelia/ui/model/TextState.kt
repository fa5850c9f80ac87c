/*
 * Holds a text value and an optional Int error; withErrorText keeps the text and replaces only the
 * error, and null clears it.
 */
package co.meldelia.ui.model

data class TextState(
    val text: String = "",
    val errorText: Int? = null,
) {
    companion object {
        fun create(
            text: String,
            errorText: Int?,
        ) = TextState(text, errorText)

        fun withErrorText(
            textState: TextState,
            errorText: Int?,
        ) = create(textState.text, errorText)
    }
}

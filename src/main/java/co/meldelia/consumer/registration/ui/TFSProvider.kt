/*
 * Preview parameter provider with an empty sequence and a count of zero, so it offers no
 * TextFieldState samples.
 */
package co.meldelia.consumer.registration.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import co.meldelia.ui.components.TextFieldState

class TFSProvider : PreviewParameterProvider<TextFieldState> {
    override val values: Sequence<TextFieldState>
        get() = emptySequence()

    override val count: Int
        get() = 0
}

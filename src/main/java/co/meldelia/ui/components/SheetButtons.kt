/*
 * Defines two full-width 56dp bottom sheet buttons that close their sheet and run the caller's
 * action in the same click. SheetPrimaryButton uses the primary colour with onPrimary text.
 * SheetButton has no elevation and takes its background, or a full set of button colours, from the
 * caller.
 */
package co.meldelia.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import co.meldelia.theme.ButtonLarge
import co.meldelia.theme.textPrimary
import kotlinx.coroutines.launch

/**
 * Full-width primary sheet button: a click hides the sheet and runs onClick.
 */
@Composable
fun SheetPrimaryButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // The scope is tied to this composable, so the hide animation is cancelled if the button
    // leaves composition.
    val scope = rememberCoroutineScope()
    // hide() only starts here as a coroutine, and onClick runs straight after it, before the sheet
    // has finished closing.
    Button(
        onClick = {
            scope.launch { modalBottomSheetState.hide() }
            onClick()
        },
        modifier = modifier.fillMaxWidth().height(56.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
    ) {
        Text(text = label, style = ButtonLarge, color = MaterialTheme.colors.onPrimary)
    }
}

/**
 * Full-width secondary sheet button on the given background, unless buttonColors are given: a
 * click hides the sheet and runs onClick.
 */
@Composable
fun SheetButton(
    modifier: Modifier = Modifier,
    label: String,
    background: Color,
    onClick: () -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
    buttonColors: ButtonColors? = null,
) {
    val scope = rememberCoroutineScope()
    // When buttonColors is given, background is ignored.
    Button(
        onClick = {
            scope.launch { modalBottomSheetState.hide() }
            onClick()
        },
        modifier = modifier.fillMaxWidth().height(56.dp),
        shape = RoundedCornerShape(16.dp),
        elevation = null,
        colors = buttonColors ?: ButtonDefaults.buttonColors(backgroundColor = background),
    ) {
        // The label colour is set directly to the theme's primary text, so the content colour in
        // buttonColors does not reach the text.
        Text(text = label, style = ButtonLarge, color = MaterialTheme.colors.textPrimary)
    }
}

/*
 * A radio option labelled by text: a CustomRadioButton whose trailing content is a 16dp gap, then
 * the text in the theme's primary text colour and bodyLarge style.
 */
package co.meldelia.ui.components.radio

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.meldelia.theme.primaryTextColor
import co.meldelia.ui.components.spacer.Spacer

/**
 * A CustomRadioButton whose content is a single line of text after the ring.
 */
@Composable
fun TextRadioButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The same text is passed as the button's value, so two options with equal labels carry equal
    // values.
    CustomRadioButton(modifier = modifier, selected = selected, value = text, onClick = onClick) {
        Spacer(width = 16.dp)
        Text(
            text = text,
            color = MaterialTheme.colorScheme.primaryTextColor,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

package co.meldelia.ui.components.divider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A divider with a centered text message.
 *
 * This composable shows a horizontal divider with a piece of text placed
 * in the center.
 *
 * @param message The text to display between the two halves of the divider.
 */
@Composable
public fun TextDivider(message: String) {
    // Centering vertically puts each line level with the middle of the text rather than its top.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Both sides take weight 1f, so they split the width left after the text evenly and keep
        // the text centered; a long message can shrink them to nothing.
        Divider(modifier = Modifier.weight(1f))
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = 10.dp)
        )
        Divider(modifier = Modifier.weight(1f))
    }
}

/**
 * Preview of the TextDivider composable.
 */
@Composable
private fun PreviewTextDivider() {
    Box(modifier = Modifier.padding(20.dp), contentAlignment = Alignment.Center) {
        TextDivider("Hello World")
    }
}

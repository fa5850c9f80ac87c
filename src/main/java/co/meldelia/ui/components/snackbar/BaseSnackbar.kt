/*
 * A snackbar with a 16dp-rounded body on a caller-chosen container colour, holding a row of the
 * leading icon, a 12dp gap and the message.
 */
package co.meldelia.ui.components.snackbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A snackbar on the container colour: the leading icon, then the message in white.
 */
@Composable
fun BaseSnackbar(
    container: Color,
    message: String,
    leadingIcon: LeadingIcon,
    modifier: Modifier = Modifier,
) {
    // The 16dp padding is added after the caller's modifier, which leaves a margin between the
    // snackbar and whatever hosts it.
    Snackbar(
        modifier = modifier.padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        containerColor = container,
        contentColor = Color.White,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon uses leadingIcon's own tint rather than the white content colour, which
            // only the message text picks up.
            Icon(painter = leadingIcon.painter, contentDescription = leadingIcon.contentDescription, tint = leadingIcon.tint)
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = message)
        }
    }
}

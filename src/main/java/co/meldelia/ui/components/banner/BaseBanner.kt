/*
 * Draws a full-width banner card. An outer Box and the Card inside it both keep at least 56dp of
 * height. The Card is filled with the caller's background color, and IconText inside it shows the
 * icon and message in the caller's content color. A preview renders the banner with the warning
 * colors and a long message inside MeldeliaTheme.
 */
package co.meldelia.ui.components.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.MeldeliaTheme
import co.meldelia.theme.warningBackGround
import co.meldelia.theme.warningColor
import co.meldelia.ui.components.text.IconText
import co.meldelia.ui.components.text.dpToPx

/**
 * Callers choose the palette through contentColor and backgroundColor. icon is a drawable resource
 * id, as the preview's R.drawable.ic_warning shows.
 */
@Composable
fun BaseBanner(
    modifier: Modifier = Modifier,
    contentColor: Color,
    backgroundColor: Color,
    icon : Int,
    message: String,
) {

    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 56.dp)
            .fillMaxWidth()
    ) {
        // The Card's own contentColor is fixed to black, while the message and icon take their
        // color from the contentColor handed to IconText. Padding adds 18dp above and below and
        // 16dp at the end only, with no start padding. iconSize goes through dpToPx, so IconText
        // receives the 24dp square as a pixel Size.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 56.dp),
            colors = CardDefaults.cardColors(containerColor = backgroundColor, contentColor = Color.Black),
            content = {
                IconText(
                    modifier = Modifier
                        .padding(vertical = 18.dp)
                        .padding(end = 16.dp),
                    text = message,
                    textStyle = MaterialTheme.typography.bodySmall,
                    contentColor = contentColor,
                    iconSize = Size(24.dp.dpToPx(), 24.dp.dpToPx()),
                    icon = icon,
                )
            }
        )
    }
}

@Preview
@Composable
fun PreviewBaseBanner() {
    // MeldeliaTheme supplies the MaterialTheme typography used for the message style.
    MeldeliaTheme {
        Surface {
        // The message repeats one sentence eight times, so the preview shows the banner growing
        // past its 56dp minimum when the text wraps.
        BaseBanner(
            backgroundColor = warningBackGround,
            contentColor = warningColor,
            icon = R.drawable.ic_warning,
            message = "This is an warning message." +
                    "This is an warning message." +
                    "This is an warning message." +
                    "This is an warning message." +
                    "This is an warning message." +
                    "This is an warning message." +
                    "This is an warning message." +
                    "This is an warning message.",
            )
        }
    }
}

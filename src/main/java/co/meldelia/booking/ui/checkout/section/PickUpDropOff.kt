/*
 * Stacks two icon-labelled lines in a centred, start-aligned column, with the pick-up text above
 * the drop-off text.
 */
package co.meldelia.booking.ui.checkout.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.secondaryIconColor
import co.meldelia.ui.components.text.IconText
import co.meldelia.ui.components.text.dpToPx

@Composable
fun PickUpDropOff(pickUpText: String, dropOffText: String) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The pick-up icon is 16 by 16 passed through dpToPx, scaled, placed before the text and
        // tinted with the theme's secondary icon colour.
        IconText(
            iconAfter = false,
            icon = R.drawable.ic_ellipse,
            size = Size(dpToPx(16f), dpToPx(16f)),
            scale = true,
            text = pickUpText,
            iconTint = MaterialTheme.colorScheme.secondaryIconColor()
        )
        // The drop-off icon is taller, 16 by 19, and tinted with the primary colour. Its placement
        // and scaling are left to IconText's defaults.
        IconText(
            icon = R.drawable.ic_location_2,
            size = Size(dpToPx(16f), dpToPx(19f)),
            text = dropOffText,
            iconTint = MaterialTheme.colorScheme.primary
        )
    }
}

/*
 * Wraps the Material 3 vertical divider as an app-styled line: 2 dp thick, colored with the
 * theme's DividerColor, stretched to its parent's full height and clipped to rounded 2 dp corners.
 * A preview places it inside a padded column.
 */
package co.meldelia.ui.components.divider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import co.meldelia.theme.DividerColor

/**
 * A Vertical Divider
 *
 * This composable shows a vertical divider with line.
 *
 * @param modifier Optional modifier
 */
@Composable
public fun VerticalDivider(modifier: Modifier = Modifier) {
    // The clip comes before the 2 dp vertical padding, so it rounds the full outer bounds. The 2
    // dp width matches the thickness, so the line fills its slot with no gap.
    VerticalDivider(
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .fillMaxHeight(fraction = 1f)
            .padding(vertical = 2.dp)
            .width(2.dp),
        color = DividerColor,
        thickness = 2.dp
    )
}

/**
 * Preview of the VerticalDivider composable.
 */
@Composable
private fun PreviewVerticalDivider() {
    // The column gives the divider a height to fill, so the preview shows a full-height line inset
    // by 20 dp on every side.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalDivider()
    }
}

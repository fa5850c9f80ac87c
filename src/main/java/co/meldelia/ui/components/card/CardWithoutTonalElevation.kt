/*
 * Draws a card-like panel by wrapping caller content in a Material 3 Surface and then a Column, so
 * the children stack vertically and can use ColumnScope modifiers.
 */
package co.meldelia.ui.components.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * With the defaults the card is white, uses the Material card shape and has no border and no
 * shadow; the empty default content leaves just the bare shaped surface.
 */
@Composable
fun CardWithoutTonalElevation(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    containerColor: Color = Color.White,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // The elevation value sets only the shadow; tonal elevation stays at 0.dp, so no tint is drawn.
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        tonalElevation = 0.dp,
        shadowElevation = elevation,
        border = border
    ) { Column { content() } }
}

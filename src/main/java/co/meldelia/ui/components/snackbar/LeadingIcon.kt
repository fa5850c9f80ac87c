/*
 * Bundles a snackbar icon's painter, tint and content description, which has a default value.
 */
package co.meldelia.ui.components.snackbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class LeadingIcon(
    val painter: Painter,
    val contentDescription: String = "Leading Icon",
    val tint: Color,
)

/*
 * Draws a 40dp circle in the primary colour, with the initials centred on it in CaptionBold and
 * onPrimary.
 */
package co.meldelia.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.meldelia.theme.CaptionBold

/**
 * A round avatar showing the initials of name (the first letter of its first two words).
 */
@Composable
fun Avatars(name: String, modifier: Modifier = Modifier) {
    // Words are split on single spaces and blank pieces are dropped, so repeated spaces do no
    // harm. For example, "open  road trip" gives "OR", and a blank name gives an empty circle.
    val initials = name.split(" ").filter { it.isNotBlank() }.take(2)
        .joinToString("") { it.first().uppercase() }
    Box(
        modifier = modifier.size(40.dp).background(MaterialTheme.colors.primary, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(text = initials, style = CaptionBold, color = MaterialTheme.colors.onPrimary)
    }
}

/*
 * Draws a drawable resource as an icon inside a rounded, colored tile that is tinted with the
 * theme's secondary color.
 */
package co.meldelia.ui.components.Icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun LargeIcon(resId: Int){
    // Background comes before padding, so the rounded tile covers the 16 dp padding and the icon
    // sits inset within it; reversing the order would shrink the tile to the icon's own bounds.
    Icon(painterResource(resId), "large_icon",
        modifier = Modifier
            .background(color = Color(0x1A634EEA), shape = RoundedCornerShape(16.dp))
            .padding(16.dp),
        tint = MaterialTheme.colors.secondary
    )
}

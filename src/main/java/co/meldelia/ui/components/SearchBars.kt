/*
 * Draws a clickable, elevated 56dp rounded surface that looks like a search field but takes no
 * text input. The whole surface forwards taps to onClick, so the caller decides what a tap does.
 */
package co.meldelia.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.meldelia.theme.textPlaceholder

/**
 * A tappable search field look-alike: search icon and the "Where are you going?" placeholder.
 */
@Composable
fun SearchBar(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // contentColor is passed down to the icon and placeholder drawn inside, so both take the
    // theme's placeholder colour unless they set their own.
    Surface(
        modifier = modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        elevation = 2.dp,
        contentColor = MaterialTheme.colors.textPlaceholder,
    ) {
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon and placeholder come from shared composable pieces, with a 12dp gap between
            // them.
            searchIconLambda()
            Spacer(modifier = Modifier.width(12.dp))
            searchPlaceholderLambda()
        }
    }
}

/*
 * Wraps the Material 3 divider as a 2 dp Neutral line with 2 dp rounded corners, and previews it
 * inside a column padded by 20 dp.
 */
package co.meldelia.ui.components.divider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.meldelia.theme.Neutral

@Composable
fun Divider(modifier: Modifier = Modifier) {

    // The fully qualified name is needed because this function is also named Divider, so an
    // unqualified call would recurse into itself. The caller's modifier comes first, and the clip
    // is appended after it.
    androidx.compose.material3.Divider(
        modifier = modifier.clip(
            RoundedCornerShape(2.dp)
        ),
        thickness = 2.dp,
        color = Neutral
    )
}


@Preview("Default", showBackground = true)
@Composable
fun PreviewDivider() {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider()
    }
}

/*
 * Empty Box composables that reserve fixed-size or weighted gaps in Compose layouts, plus a
 * preview that shows one horizontal and one vertical gap between texts.
 */
package co.meldelia.ui.components.spacer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Spacer(height: Dp = 0.dp, width: Dp = 0.dp) {
  // Both sides default to 0.dp, so naming only one side gives a one-way gap; Spacer(height =
  // 128.dp) is a 0×128 dp box.
  Box(modifier = Modifier.width(width).height(height))
}

@Composable
fun Spacer(size: Dp) {
  // One value sets both sides, so the gap is square.
  Box(modifier = Modifier.width(size).height(size))
}

@Composable
fun RowScope.RowSpacer(width: Float) {
  // Weight shares the row's leftover width in proportion to other weighted children, and Compose
  // rejects values that are not positive.
  Box(modifier = Modifier.weight(width))
}

@Preview
@Composable
internal fun PreviewSpacer() {
    Column {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = "Lorem Ipsum")
            Spacer(width = 128.dp)
            Text(text = "Lorem Ipsum")
        }
        Spacer(height = 128.dp)
        Text(text = "Lorem Ipsum")
    }
}

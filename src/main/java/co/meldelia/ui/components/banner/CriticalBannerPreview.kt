/*
 * Previews CriticalBanner with a short message, placed in a Box padded 20dp on every side inside a
 * Column that fills the preview area.
 */
package co.meldelia.ui.components.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun PreviewCriticalBanner() {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .padding(20.dp),
        ) {
            CriticalBanner("This is an critical banner")
        }
    }
}

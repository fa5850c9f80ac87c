/*
 * Previews SuccessBanner with a one-line message inside a 20dp padded Box on a Material Surface,
 * with no theme wrapper around it.
 */
package co.meldelia.ui.components.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun PreviewSuccessBanner() {
    Surface{
        Box(
            modifier = Modifier
                .padding(20.dp),

        ) {
            SuccessBanner("This is an success banner.")
        }
    }
}

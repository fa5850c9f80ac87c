/*
 * Shows a centred circular spinner while visible is true and nothing otherwise, so the modifier
 * only matters while it is shown.
 */
package co.meldelia.ui.components.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingProgressIndicatorAtom(visible: Boolean, modifier: Modifier = Modifier) {
    if (visible) {
        Box(
            modifier = modifier.fillMaxSize().wrapContentSize(Alignment.Center),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}

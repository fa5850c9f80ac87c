/*
 * Renders a critical banner by handing BaseBanner the warning icon, the caller's message and
 * modifier, and two colours computed from the current MaterialTheme colour scheme, so the banner
 * follows whichever scheme encloses it.
 */
package co.meldelia.ui.components.banner

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.MeldeliaTheme
import co.meldelia.theme.criticalBannerBackground
import co.meldelia.theme.criticalBannerContent

@Composable
fun CriticalBanner(message: String, modifier: Modifier = Modifier) {
    BaseBanner(
        modifier = modifier,
        backgroundColor = criticalBannerBackground(MaterialTheme.colorScheme),
        contentColor = criticalBannerContent(MaterialTheme.colorScheme),
        icon = R.drawable.ic_warning,
        message = message
    )

}

@Preview(showBackground = true)
@Composable
private fun PreviewCriticalBannerInTheme() {
    // MeldeliaTheme supplies the colour scheme the banner reads.
    MeldeliaTheme {
        CriticalBanner("You are in the pink")
    }
}

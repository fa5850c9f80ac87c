/*
 * Renders a warning banner through BaseBanner with the warning icon. It picks both colours from
 * light and dark constants by the system dark-theme setting, and does not consult the enclosing
 * theme's colour scheme.
 */
package co.meldelia.ui.components.banner

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.WarningBannerBackgroundDark
import co.meldelia.theme.WarningBannerBackgroundLight
import co.meldelia.theme.WarningBannerContentDark
import co.meldelia.theme.WarningBannerContentLight

@Composable
fun WarningBanner(message: String, modifier: Modifier = Modifier) {
    // The name textColor holds the banner background, which is passed as backgroundColor below.
    val textColor =
        if (!isSystemInDarkTheme()) WarningBannerBackgroundLight
        else WarningBannerBackgroundDark
    val bodyTextColor =
        if (!isSystemInDarkTheme()) WarningBannerContentLight
        else WarningBannerContentDark
    // Colours are passed by name, as BaseBanner takes contentColor before backgroundColor.
    BaseBanner(modifier, contentColor = bodyTextColor, backgroundColor = textColor, icon = R.drawable.ic_warning, message = message)

}

@Preview(showBackground = true)
@Composable
private fun PreviewWarningBanner() {
    // Padding gives the preview room around the banner. No theme wrapper is used, since the
    // colours come from constants.
    Box(modifier = Modifier.padding(20.dp)) {
        WarningBanner("This is an warning banner")
    }
}

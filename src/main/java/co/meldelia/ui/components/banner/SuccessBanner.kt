/*
 * Renders a success banner through BaseBanner with a filled check icon. The background is one
 * fixed colour, while the content colour switches between a light and a dark constant on the
 * system dark-theme setting rather than on the theme's colour scheme.
 */
package co.meldelia.ui.components.banner

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.SuccessBannerBackground
import co.meldelia.theme.SuccessBannerContentDark
import co.meldelia.theme.SuccessBannerContentLight
import co.meldelia.theme.MeldeliaTheme

@Composable
fun SuccessBanner(message: String, modifier: Modifier = Modifier) {
    BaseBanner(
        modifier = modifier,
        backgroundColor = SuccessBannerBackground,
        contentColor = if (!isSystemInDarkTheme()) SuccessBannerContentLight else SuccessBannerContentDark,
        icon = R.drawable.ic_filled_check,
        message = message
    )
}


@Preview(showBackground = true)
@Composable
private fun PreviewSuccessBannerInTheme() {
    MeldeliaTheme {
        SuccessBanner("This is an success banner")
    }
}

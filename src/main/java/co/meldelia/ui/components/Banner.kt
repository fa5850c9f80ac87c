package co.meldelia.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.meldelia.ui.components.banner.CriticalBanner

/**
 * The critical (error-coloured) banner with the given text.
 */
@Composable
fun Banner(bannerText: String, modifier: Modifier = Modifier) {
    CriticalBanner(message = bannerText, modifier = modifier)
}

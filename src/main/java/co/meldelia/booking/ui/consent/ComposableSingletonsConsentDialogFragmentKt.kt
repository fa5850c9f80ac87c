/*
 * Composable lambdas for the consent dialog: an app bar with the theme's primary colour and an
 * empty title, plus a banner that shows the sign-up warning text.
 */
package co.meldelia.booking.ui.consent

import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.meldelia.consumer.zeeride.R
import co.meldelia.ui.components.Banner
import co.meldelia.ui.components.CenterTopAppBar

// The top bar shows no title content
internal val topBarTitle: @Composable () -> Unit = {}

/**
 * Zero elevation keeps the bar flat, with no shadow under it.
 */
internal val topBarContent: @Composable () -> Unit = {
    CenterTopAppBar(
        title = topBarTitle,
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp
    )
}

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed straight in as
 * AnimatedVisibility content; the text is resolved from resources on each composition.
 */
internal val bannerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Banner(
        bannerText = stringResource(R.string.register_sign_up_critical_banner)
    )
}

/*
 * Holds two composable lambdas for the consent screen. One fills a bottom sheet with a 40-unit
 * spacer, and the other shows the critical sign-up banner inside an animated-visibility scope.
 */
package co.meldelia.consumer.consent.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.meldelia.consumer.zeeride.R
import co.meldelia.ui.components.Banner
import co.meldelia.ui.components.DefaultSpacer

val bottomSheetLambda: @Composable () -> Unit = {
    DefaultSpacer(height = 40F)
}

val bannerLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Banner(
        bannerText = stringResource(R.string.register_sign_up_critical_banner)
    )
}

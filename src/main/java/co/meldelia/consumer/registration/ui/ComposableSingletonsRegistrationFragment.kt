/*
 * Keeps two composable lambdas as shared singletons for the registration screen: a sign-up warning
 * banner and a back arrow icon.
 */
package co.meldelia.consumer.registration.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.meldelia.consumer.zeeride.R
import co.meldelia.ui.components.Banner

internal object ComposableSingletonsRegistrationFragmentKt {

    /**
     * Its receiver is AnimatedVisibilityScope, so it can only be passed as the content of an
     * AnimatedVisibility block.
     */
    val signUpCriticalBanner: @Composable AnimatedVisibilityScope.() -> Unit = {
        Banner(bannerText = stringResource(R.string.register_sign_up_critical_banner))
    }

    /**
     * A null contentDescription makes accessibility services treat the arrow as decorative.
     */
    val backArrowIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = null)
    }
}

package co.meldelia.ui.components.button.social

import androidx.compose.runtime.Composable

// Shared composable lambda that shows the Facebook sign-in button.
internal val ComposableSingletonsContinueWithFacebookButtonKt: @Composable () -> Unit = {
    ContinueWithFacebookButton()
}

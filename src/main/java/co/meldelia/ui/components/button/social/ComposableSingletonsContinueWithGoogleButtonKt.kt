package co.meldelia.ui.components.button.social

import androidx.compose.runtime.Composable

// Shared composable lambda that shows the Google sign-in button.
internal val ComposableSingletonsContinueWithGoogleButtonKt: @Composable () -> Unit = {
    ContinueWithGoogleButton()
}

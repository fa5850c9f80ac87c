package co.meldelia.consumer.login.loginSelection.ui.component

/**
 * Why Google One Tap could not offer an account.
 */
sealed class GoogleOneTapError {
    object NoAccountAvailableInDevice : GoogleOneTapError()
}

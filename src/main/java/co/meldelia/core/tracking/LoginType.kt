package co.meldelia.core.tracking

/**
 * How a user signed in, for tracking: Google, Facebook, or the app's own e-mail login.
 */
enum class LoginType {
    GOOGLE,
    FACEBOOK,
    ANDROID
}

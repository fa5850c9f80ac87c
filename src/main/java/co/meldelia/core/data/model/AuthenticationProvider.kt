package co.meldelia.core.data.model

/**
 * Who vouched for a login. An enum, so it travels as a navigation argument.
 */
enum class AuthenticationProvider {
    MELDELIA,
    FACEBOOK,
    GOOGLE
}

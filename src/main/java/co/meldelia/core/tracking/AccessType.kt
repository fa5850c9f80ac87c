package co.meldelia.core.tracking

/**
 * Whether a user came in through a new account or an existing one.
 */
enum class AccessType {
    SIGN_UP,
    LOG_IN
}

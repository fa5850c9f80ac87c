package co.meldelia.core.tracking

/**
 * The traits sent with an identified user, each under its key.
 */
enum class UserTraits(val traitKey: String) {
    EMAIL("email"),
    DEVICE_LANGUAGE("device_language")
}

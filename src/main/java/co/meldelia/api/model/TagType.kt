package co.meldelia.api.model

/**
 * An unknown tag_type value is read as null.
 */
enum class TagType {
    CATEGORY,
    LOCATION
}

package co.meldelia.api.model

/**
 * Snake-case names are the JSON keys.
 */
data class Perk(
    val description: String?,
    val image_id: String?,
    val image: GraphImage
)

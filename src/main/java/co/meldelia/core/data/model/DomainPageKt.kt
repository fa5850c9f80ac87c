/*
 * Maps an API Perk to a model Perk, turning null strings into empty ones, and its id copies
 * image_id.
 */
package co.meldelia.core.data.model

import co.meldelia.core.domain.mapper.toGraphImage

fun co.meldelia.api.model.Perk.toPerk() = Perk(
    id = image_id ?: "",
    description = description ?: "",
    imageId = image_id ?: "",
    image = image.toGraphImage("m")
)

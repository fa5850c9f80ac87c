/*
 * Serializable perk with its description, image id and optional image.
 */
package co.meldelia.core.data.model

import java.io.Serializable

data class Perk(
        val id: String,
        val description: String,
        val imageId: String,
        val image: Image?
) : Serializable

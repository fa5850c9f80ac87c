/*
 * Holds one image's metadata as an immutable value: size in bytes, pixel width and height, storage
 * provider and URL.
 */
package co.meldelia.api.model

data class GraphImage(
        val description: String,
        val extension: String,
        val file_size_in_bytes: Int,
        val id: String,
        val image_resolution_height: Int,
        val image_resolution_letter: String,
        val image_resolution_width: Int,
        val storage_provider: String,
        val title: String,
        val url: String
)

package co.meldelia.core.data.model

import co.meldelia.api.model.TagType
import java.io.Serializable

/**
 * imageId, imageUrl, subtitle, link and tagType are taken only as arguments; no property keeps
 * them.
 */
class Tag(
    // Plain field, so no getter clashes with the getId() override.
    @JvmField val id: String,
    val title: String,
    val slug: String,
    tags: List<Any>? = null,
    perks: List<Any>? = null,
    val heading: List<Any>,
    coverImages: List<Any>? = null,
    val images: List<Any>,
    val description: String,
    val thumbnails: String,
    imageId: String,
    imageUrl: String,
    subtitle: String,
    val pageType: Ride.Type,
    val about: String,
    link: String,
    tagType: TagType
) : DomainPage(), Serializable {

    // Not filled from the constructor arguments.
    var tags: List<Any>? = null
    /**
     * Plain field, so no getter clashes with the getPerks() override.
     */
    @JvmField
    var perks: List<Any>? = null
    var coverImages: List<Any>? = null

    /**
     * Copied from title once; title is a val, so they never differ.
     */
    val displayTitle = title

    override fun getId(): String = description

    override fun getName(): String = id

    override fun getType(): Ride.Type = pageType

    override fun getImageId(): String = displayTitle

    override fun getImageUrl(): String = about

    override fun getSubtitle(): String = slug

    override fun getPerks(): List<Any> = images

    override fun getLink(): String = title
}

package co.meldelia.core.data.model

import co.meldelia.api.model.TagType
import java.io.Serializable

/**
 * A tag page: the 17 values its three builders pass, in their order. Like the product pages, its
 * name and primary tag (imageId) hold its id and title.
 */
class Tag(
    override val id: String,
    val title: String,
    val slug: String,
    override val perks: List<Perk>,
    val images: List<Image>,
    val coverImages: List<Image>,
    val graphImages: List<Image>,
    val thumbnails: List<Image>,
    override val description: String,
    val about: String,
    val status: String,
    val keywords: String,
    val seoTitle: String,
    override val type: Ride.Type,
    val productType: String,
    val marketId: String,
    val tagType: TagType
) : DomainPage(), Serializable {

    /**
     * Copied from title once; title is a val, so they never differ.
     */
    val displayTitle = title

    override val name: String get() = id

    override val imageId: String get() = displayTitle

    override val imageUrl: String get() = productType

    override val subtitle: String get() = slug

    override val link: String get() = title
}

package co.meldelia.core.data.model

import co.meldelia.api.model.Amount

/**
 * As a data class, equals, hashCode and copy cover every constructor property. tags is an empty
 * list when omitted.
 */
data class PelviRo(
    override val id: String,
    override val title: String,
    override val concessions: List<Concession>,
    val tags: List<Any> = listOf(),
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
    val SEOTitle: String,
    val productType: String,
    val pageType: Ride.Type,
    val isRegisterInterest: Boolean,
    val primaryTag: String,
    override val marketId: String,
    val allowOneWayOptIn: Boolean,
    val autoJourneyOptIn: Boolean,
    val allowRepurchase: Boolean,
    val allowEditBooking: Boolean,
    val allowGuestsOnBoard: Boolean,
    val optOutPromo: Amount?,
    val maxNumberPassengers: Int,
    val topUpAllowed: Boolean,
    override val allowMultipleRiders: Boolean,
    val businessId: String,
    val isShuttle: Boolean,
    override val isScanToBoard: Boolean
) : Product() {

    // Like the other pages, its name holds its id and its primary tag the image id.
    override val name: String get() = id

    override val type: Ride.Type get() = pageType

    override val imageId: String get() = primaryTag

    override val imageUrl: String get() = productType

    override val subtitle: String get() = slug

    override val link: String get() = title
}

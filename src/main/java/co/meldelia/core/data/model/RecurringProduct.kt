/*
 * Recurring product page that answers the abstract members of Product and DomainPage with getters
 * over its constructor values. Those getters keep no state of their own and are read on each
 * access, so a copy() with a changed field also changes what they return. The data class equals,
 * hashCode and toString use only the constructor properties, not these getters.
 */
package co.meldelia.core.data.model

import java.util.Date

/**
 * concessions is non-null here, narrowing Product's nullable type; tags defaults to an empty list,
 * while lastJourneyDepartureDate and bookingDeadlineMinutes may be null.
 */
data class RecurringProduct(override val id: String, override val title: String,
                            override val concessions: List<Concession>, val tags: List<String> = emptyList(), val slug: String, override val perks: List<Perk>, val images: List<Image>,
                            val coverImages: List<Image>, val graphImages: List<Image>, val thumbnails: List<Image>, override val description: String, val about: String, val status: String,
                            val keywords: String, val SEOTitle: String, val productType: String,
                            val pageType: Ride.Type, val isRegisterInterest: Boolean,
                            val primaryTag: String,
                            override val marketId: String,
                            override val allowMultipleRiders: Boolean,
                            val businessId: String,
                            val isShuttle: Boolean,
                            val lastJourneyDepartureDate: Date?,
                            override val isScanToBoard: Boolean,
                            val bookingDeadlineMinutes: Int?
) : Product() {

    // Like the other pages, its name holds its id and its primary tag the image id.
    override val name: String get() = id

    /**
     * The type is whatever pageType the caller passed in, so it stays fixed for the instance.
     */
    override val type: Ride.Type get() = pageType

    override val imageId: String get() = primaryTag

    override val imageUrl: String get() = productType

    override val subtitle: String get() = slug

    override val link: String get() = title
}

package co.meldelia.core.data.model

import java.util.Date

/**
 * Narrows Product's nullable concessions to a non-null list. Only tags has a default (empty).
 * equals and hashCode compare every list element by element; lastJourneyDepartureDate and
 * bookingDeadlineMinutes may be null.
 */
data class RecurringProduct(override val id: String, override val title: String,
                            override val concessions: List<Concession>, val tags: List<String> = emptyList(), override val slug: String, val perks: List<String>, val images: List<String>,
                            val coverImages: List<String>, val graphImages: List<String>, override val thumbnails: List<String>, override val description: String, val about: String, val status: String,
                            val keywords: String, val SEOTitle: String, override val productType: String,
                            override val pageType: Ride.Type, val isRegisterInterest: Boolean,
                            override val primaryTag: String,
                            override val marketId: String,
                            override val allowMultipleRiders: Boolean,
                            val businessId: String,
                            val isShuttle: Boolean,
                            val lastJourneyDepartureDate: Date?,
                            override val isScanToBoard: Boolean,
                            val bookingDeadlineMinutes: Int?
) : Product()

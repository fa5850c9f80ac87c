/*
 * Fetches the pages for a tag from MeldeliaService and turns them into core data-model pages
 * wrapped in Result. The service is called once on ioContext. Each element of pageData is then
 * converted by its runtime type: API Tag, PelviRo and RecurringProduct each become the core class
 * of the same name, and any other type is rejected. Required fields are unwrapped with !!, and
 * optional text falls back to defaults. Images go through the private toImages helper with a size
 * key. The class keeps no state besides the injected service, so calls do not depend on each
 * other.
 */
package co.meldelia.consumer.product.domain.usecase

import co.meldelia.api.model.GraphImage
import co.meldelia.api.model.RecurringProduct
import co.meldelia.api.model.Tag
import co.meldelia.api.model.PelviRo
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.toPerk
import co.meldelia.core.domain.mapper.toConcession
import co.meldelia.core.domain.mapper.toGraphImage
import co.meldelia.core.domain.mapper.toRideType
import co.meldelia.core.extension.parseTimestamp
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Holds nothing but the service, and every call builds its result from scratch.
 */
class GetProductsForTagUseCaseImpl(
    private val service: MeldeliaService
) : GetProductsForTagUseCase {

    /**
     * Never throws an Exception other than CancellationException: any failure, including a
     * single malformed item, becomes
     * Result.Fail. An empty page gives Success with an empty list.
     */
    override suspend fun getProductsForTag(tag: String): Result<List<DomainPage>> {
        // Exceptions thrown inside withContext reach this coroutine again, so the catches below
        // also cover the service call and the mapping.
        return try {
            // The service call and all mapping run on ioContext, not the
            // caller's.
            withContext(ioContext) {
                // The page-type filter is fixed, yet the mapping below still accepts Tag and
                // PelviRo elements as well as RecurringProduct.
                val dto =
                    service.getProductsByTag(tag = tag, pageTypes = "RECURRING_PRODUCT")
                val page = dto.pageData

                // The mapped list keeps the order of pageData, since map visits the elements in
                // sequence.
                val products: List<DomainPage> = page.map {
                    // Branches on the runtime subtype; the core model classes are fully qualified
                    // because the API classes of the same names are imported.
                    when (it) {
                        is Tag -> {
                            // Tags without featured data fail the whole request
                            it.featured!!
                            // Like featured above, this is only a null check; neither value is
                            // passed to the Tag built below.
                            it.featuredIndex!!
                            // Unlike the other two branches, status is required here, while
                            // description, about, keywords and SEO title become "" when null, and
                            // productType becomes "Meldelia".
                            co.meldelia.core.data.model.Tag(
                                id = it.id!!,
                                title = it.title!!,
                                slug = it.slug!!,
                                perks = it.perks!!.map { perk -> perk.toPerk() },
                                images = it.images!!.toImages("z"),
                                coverImages = it.cover_images!!.toImages("m"),
                                graphImages = it.graph_images!!.toImages("m"),
                                thumbnails = it.thumbnails!!.toImages("m"),
                                description = it.description ?: "",
                                about = it.about ?: "",
                                status = it.status!!,
                                keywords = it.keywords ?: "",
                                seoTitle = it.SEOTitle ?: "",
                                type = it.page_type!!.toRideType(),
                                productType = it.product_type ?: "Meldelia",
                                marketId = it.market_id!!,
                                tagType = it.tagType!!
                            )
                        }

                        is PelviRo -> co.meldelia.core.data.model.PelviRo(
                            id = it.id!!,
                            title = it.title!!,
                            slug = it.slug!!,
                            perks = it.perks!!.map { perk -> perk.toPerk() },
                            images = it.images!!.toImages("z"),
                            coverImages = it.cover_images!!.toImages("m"),
                            graphImages = it.graph_images!!.toImages("m"),
                            thumbnails = it.thumbnails!!.toImages("m"),
                            description = it.description ?: "",
                            about = it.about ?: "",
                            status = it.status ?: "",
                            keywords = it.keywords ?: "",
                            SEOTitle = it.SEOTitle ?: "",
                            pageType = it.page_type!!.toRideType(),
                            productType = it.product_type ?: "Meldelia",
                            concessions = it.concessions!!.map { c -> c.toConcession() },
                            isRegisterInterest = it.concessions?.isEmpty() == true,
                            primaryTag = it.tags?.firstOrNull()?.title ?: "",
                            marketId = it.market_id!!,
                            allowOneWayOptIn = it.allowOneWayOptin!!,
                            autoJourneyOptIn = it.autoJourneyOptin!!,
                            allowRepurchase = it.allowRepurchase!!,
                            allowEditBooking = it.allowEditBooking!!,
                            allowGuestsOnBoard = it.allowGuestsOnBoard!!,
                            optOutPromo = it.optOutPromo,
                            maxNumberPassengers = it.maxNumberPassengers ?: 0,
                            topUpAllowed = it.topUpAllowed == true,
                            allowMultipleRiders = it.allowMultipleRiders ?: false,
                            businessId = it.business_id ?: "",
                            isShuttle = it.isShuttle,
                            isScanToBoard = it.isScanToBoard
                        )

                        is RecurringProduct -> co.meldelia.core.data.model.RecurringProduct(
                            id = it.id!!,
                            title = it.title!!,
                            slug = it.slug!!,
                            perks = it.perks!!.map { perk -> perk.toPerk() },
                            images = it.images!!.toImages("z"),
                            coverImages = it.cover_images!!.toImages("m"),
                            graphImages = it.graph_images!!.toImages("m"),
                            thumbnails = it.thumbnails!!.toImages("m"),
                            description = it.description ?: "",
                            about = it.about ?: "",
                            status = it.status ?: "",
                            keywords = it.keywords ?: "",
                            SEOTitle = it.SEOTitle ?: "",
                            pageType = it.page_type!!.toRideType(),
                            productType = it.product_type ?: "Meldelia",
                            concessions = it.concessions!!.map { c -> c.toConcession() },
                            isRegisterInterest = it.concessions?.isEmpty() == true,
                            primaryTag = it.tags?.firstOrNull()?.title ?: "",
                            marketId = it.market_id!!,
                            allowMultipleRiders = it.allowMultipleRiders ?: false,
                            businessId = it.business_id ?: "",
                            isShuttle = it.isShuttle,
                            lastJourneyDepartureDate = it.lastJourneyDepartureDate?.parseTimestamp(),
                            isScanToBoard = it.isScanToBoard,
                            bookingDeadlineMinutes = it.bookingDeadlineMinutes
                        )

                        else -> {
                            // The RuntimeException is caught below and returned as Result.Fail.
                            throw RuntimeException("Unknown page type.")
                        }
                    }
                }
                // For PelviRo and RecurringProduct, isRegisterInterest is true only for an
                // empty concessions list. A null list has already thrown at the concessions
                // mapping.
                Result.Success(products)
            }
        } catch (exception: CancellationException) {
            // This must come before the Exception catch, because CancellationException is itself
            // an Exception and would otherwise be turned into Result.Fail instead of cancelling
            // the caller.
            throw exception
        } catch (exception: Exception) {
            // The NullPointerException from any !! lands here, as do errors thrown by the service.
            Result.Fail(exception.toFailure())
        }
    }
}

// Builds a new list from the API images, each one the graph image of the given size key.
private fun <T> Iterable<GraphImage>.toImages(key: String): List<T> {
    // An empty source gives an empty list. The result is a fresh ArrayList, not a view of the API
    // list.
    val images = ArrayList<T>()
    for (image in this) {
        // T is inferred from the model parameter that receives the list, and under type erasure
        // this cast is not checked at runtime.
        images.add(image.toGraphImage(key) as T)
    }
    return images
}

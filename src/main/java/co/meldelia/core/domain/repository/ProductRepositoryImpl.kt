/*
 * Loads one product page from the service on the IO context and turns it into the app's Product
 * model. A PelviRo page goes through toPelviRo, and any other page is cast to a recurring product
 * and mapped by the private toProduct extension. That extension requires id, title, page_type and
 * market_id to be non-null, because each is read with !!. Missing text fields become empty
 * strings, productType becomes "Meldelia" and allowMultipleRiders becomes false.
 */
package co.meldelia.core.domain.repository

import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.model.RecurringProduct
import co.meldelia.core.data.model.toPerk
import co.meldelia.core.data.repository.toPelviRo
import co.meldelia.core.domain.mapper.toConcession
import co.meldelia.core.domain.mapper.toGraphImage
import co.meldelia.core.domain.mapper.toRideType
import co.meldelia.core.extension.parseTimestamp
import kotlinx.coroutines.withContext
import co.meldelia.api.model.PelviRo as ApiPelviRo
import co.meldelia.api.model.RecurringProduct as ApiRecurringProduct

class ProductRepositoryImpl(
    private val service: MeldeliaService
) : ProductRepository {

    /**
     * The when branches on the runtime type of the response's data. A page that is neither a
     * PelviRo nor a recurring product fails the cast with ClassCastException, and a missing
     * required field throws NullPointerException from toProduct. Neither exception is caught here,
     * so both reach the caller.
     */
    override suspend fun getProduct(id: String): Product = withContext(ioContext) {
        // A travel pass's page is read as a PelviRo (ProductDeserializer picks it by page_type).
        when (val page = service.getProduct(id).data) {
            is ApiPelviRo -> page.toPelviRo()
            else -> (page as ApiRecurringProduct).toProduct()
        }
    }

    /**
     * Makes the same service call and mapping as getProduct, so the two calls return identical
     * results.
     */
    override suspend fun getProductDetails(id: String): Product = getProduct(id)

    // The same mapping as the booking data's recurring products.
    private fun ApiRecurringProduct.toProduct() = RecurringProduct(
        id = id!!, title = title!!, concessions = concessions.orEmpty().map { it.toConcession() }, slug = slug ?: "",
        perks = perks.orEmpty().map { it.toPerk() }, images = images.orEmpty().map { it.toGraphImage("z") },
        coverImages = cover_images.orEmpty().map { it.toGraphImage("m") }, graphImages = graph_images.orEmpty().map { it.toGraphImage("m") },
        thumbnails = thumbnails.orEmpty().map { it.toGraphImage("m") }, description = description ?: "", about = about ?: "",
        status = status ?: "", keywords = keywords ?: "", SEOTitle = SEOTitle ?: "", productType = product_type ?: "Meldelia",
        pageType = page_type!!.toRideType(), isRegisterInterest = concessions?.isEmpty() == true,
        primaryTag = tags?.firstOrNull()?.title ?: "", marketId = market_id!!, allowMultipleRiders = allowMultipleRiders ?: false,
        businessId = business_id ?: "", isShuttle = isShuttle, lastJourneyDepartureDate = lastJourneyDepartureDate?.parseTimestamp(),
        isScanToBoard = isScanToBoard, bookingDeadlineMinutes = bookingDeadlineMinutes
    )
}

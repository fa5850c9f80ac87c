/*
 * Supplies paged recurring travel-pass products to a searchable list, with a fixed title resource
 * and query hint. The inherited search machinery calls `pageFetcher` with a request and page
 * number. The fetcher then picks one of two service endpoints depending on the request type.
 */
package co.meldelia.consumer.home.data

import co.meldelia.api.model.Product
import co.meldelia.api.model.response.PagesResponse
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.repository.MarketRepository
import javax.inject.Singleton

@Singleton
class PelviRoDataSource(
    private val service: MeldeliaService,
    private val marketRepository: MarketRepository
) : SearchableRideDataSource<Product>() {

    override val titleResId: Int = R.string.event_list_label_title_travel_passes
    override val queryHint: String = "travel_passes"

    /**
     * Location requests list products near the coordinates with no market filter. Every other
     * request searches by `request.query` as the title, sorted by title ascending.
     */
    override val pageFetcher: suspend (
        params: SearchableRideDataSource.SearchRequest, page: Int
    ) -> PagesResponse<Product>? =
        { request, pageNumber ->
            when (request) {
                is SearchableRideDataSource.SearchRequest.Location -> {
                    service.getProducts(
                        page = pageNumber,
                        size = pageSize,
                        market = "",
                        location = request.location?.toCoordinateString(),
                        type = "TRAVEL_PASS",
                        tabType = "RECURRING_PRODUCT"
                    )
                }
                else -> {
                    // `refreshMarkets()` is called on each page fetch, so every page is scoped to
                    // whatever market it returns at that moment.
                    service.getFilteredProducts(
                        tabType = "RECURRING_PRODUCT",
                        page = pageNumber,
                        size = pageSize,
                        title = request.query,
                        sortBy = "title",
                        sortDir = "ASC",
                        location = request.location?.toCoordinateString(),
                        marketId = marketRepository.refreshMarkets().id,
                        true
                    )
                }
            }

        }
}

/*
 * Supplies paged tags to a searchable list, filtered by name, location and current market.
 */
package co.meldelia.consumer.home.data

import co.meldelia.api.model.Tag
import co.meldelia.api.model.response.PagesResponse
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.repository.MarketRepository
import javax.inject.Singleton

@Singleton
class PlacesDataSource(
    private val service: MeldeliaService,
    private val marketRepository: MarketRepository
) : SearchableRideDataSource<Tag>() {

    override val titleResId: Int = R.string.event_list_label_title_available_rides
    override val queryHint: String = "tags"

    /**
     * Unlike the product source, every request type goes to `getTags` with the query as `name`.
     * The market is re-fetched on each page call.
     */
    override val pageFetcher: suspend (
        params: SearchableRideDataSource.SearchRequest, page: Int
    ) -> PagesResponse<Tag>? =
        { request, pageNumber ->
            service.getTags(
                page = pageNumber,
                size = pageSize,
                sortBy = "title",
                sortDir = "ASC",
                name = request.query,
                location = request.location?.toCoordinateString(),
                marketId = marketRepository.refreshMarkets().id
            )
        }
}

package co.meldelia.consumer.home.ui.search.state

import co.meldelia.consumer.home.data.SearchableRideDataSource
import co.meldelia.core.data.model.DomainPage

/**
 * One section of search results: the pages found so far, whether more can be loaded and how.
 */
data class SectionState(
    val items: List<DomainPage> = emptyList(),
    val hasMore: Boolean = false,
    val loading: Boolean = false,
    val loadMore: suspend () -> Unit,
    val totalCount: Int,
    val request: SearchableRideDataSource.SearchRequest?,
    val queryHint: String
)

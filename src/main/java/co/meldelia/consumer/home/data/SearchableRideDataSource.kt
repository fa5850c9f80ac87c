/*
 * Runs a paged search and keeps the results as one growing section in a state flow. A caller
 * starts with search, which resets the page count and the state, remembers the request and loads
 * the first page. The loadMore lambda carried in that state then fetches each next page for the
 * same request. Each fetch waits 400 ms, calls the subclass's pageFetcher, maps every raw PelviRo,
 * RecurringProduct or Tag to its domain model and appends the results. Any error while fetching or
 * mapping gives Result.Fail and leaves the earlier items in place, while cancellation is rethrown.
 */
package co.meldelia.consumer.home.data

import co.meldelia.api.model.GraphImage
import co.meldelia.api.model.Page
import co.meldelia.api.model.RecurringProduct
import co.meldelia.api.model.Tag
import co.meldelia.api.model.PelviRo
import co.meldelia.api.model.response.PagesResponse
import co.meldelia.consumer.home.ui.search.state.SectionState
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.Image
import co.meldelia.core.data.model.SearchCategory
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.data.model.toPerk
import co.meldelia.core.domain.mapper.toConcession
import co.meldelia.core.domain.mapper.toGraphImage
import co.meldelia.core.domain.mapper.toRideType
import co.meldelia.core.extension.parseTimestamp
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * Subclasses supply the fetcher for one page of a request, the title resource and the query hint,
 * and this class does the paging and state keeping.
 */
abstract class SearchableRideDataSource<T: Page> {
  /**
   * Declared above state on purpose, since the state initializer reads it and a val declared later
   * would still be null at that point.
   */
  val loadMoreAction: suspend () -> Unit = {
    Timber.d("Requesting more...")
    val req = currentRequest
    if (req != null) {
      // The finally block in requestAndSave clears this flag again, whatever the outcome.
      setLoading(true)
      // The returned Result is dropped here, so a load-more is only seen through sectionState.
      requestAndSave(req)
    }
  }
  /**
   * Page number for the next fetch, starting at 1; search resets it and each fetch advances it.
   */
  private var currentPage: Int = 1
  protected val pageSize: Int = 4
  /**
   * A null response is turned into a failed Result by the non-null check in requestAndSave.
   */
  abstract val pageFetcher: suspend (request: SearchRequest, page: Int) -> PagesResponse<T>?
  /** The number of pages of the last response (0 before the first). */
  private var totalPages: Int = 0
  abstract val titleResId: Int
  abstract val queryHint: String
  /**
   * Starts with no request and an empty hint until the first search replaces it.
   */
  private val state: MutableStateFlow<SectionState> = MutableStateFlow(SectionState(
    loadMore = loadMoreAction,
    totalCount = 0,
    request = null,
    queryHint = ""
  ))
  /** The section as last loaded, read after a load-more. */
  val sectionState: kotlinx.coroutines.flow.StateFlow<SectionState> get() = state
  /**
   * Null until the first search, so loadMoreAction does nothing before then.
   */
  private var currentRequest: SearchRequest? = null

  abstract class SearchRequest(open val query: String?) {
    val location: MeldeliaLocation? = null
    data class Text(override val query: String?, val cat: SearchCategory) : SearchRequest(query)
    class Location protected constructor() : SearchRequest(null) {
      /**
       * A Location carries no state of its own, so any two instances count as equal.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Location
      }

      override fun hashCode(): Int = throw NullPointerException()

      override fun toString(): String = "Location(loc=null, cat=null)"
    }
  }

  suspend fun search(request: SearchRequest): Result<SectionState> {
    Timber.d("Searching for: $request")
    // Restarts paging so a new query begins at its first page.
    currentPage = 1
    // A fresh state drops the items of the previous query, so the pages appended later belong to
    // this request only.
    state.value = SectionState(
      loading = true,
      loadMore = loadMoreAction,
      totalCount = 0,
      request = request,
      queryHint = queryHint
    )
    // Kept so loadMoreAction can repeat the same request for later pages.
    currentRequest = request
    return requestAndSave(request)
  }

  private fun setLoading(loading: Boolean) {
    // copy keeps the loaded items and only changes the flag.
    state.value = state.value.copy(loading = loading)
  }

  private suspend fun requestAndSave(request: SearchRequest): Result<SectionState> {
    try {
      return coroutineScope {
        // If the caller is cancelled during this wait, delay throws CancellationException, which
        // the catch below rethrows.
        delay(400)
        // Post-increment passes the current page and then advances it, e.g. the first search
        // fetches page 1 and leaves 2 for the next load-more.
        val pages = pageFetcher.invoke(request, currentPage++)!!
        totalPages = pages.total_pages
        // Each raw page is matched by its runtime type. A missing required field throws at its
        // non-null check, so the whole batch fails and nothing from this response is appended.
        val items: List<DomainPage> = pages.pageData.map { page ->
          when (page) {
            is PelviRo -> page.run {
              // Text fields that may be missing default to an empty string. The main images use
              // size "z" and the other image lists the default "m".
              co.meldelia.core.data.model.PelviRo(
                id = id!!,
                title = title!!,
                concessions = concessions!!.map { it.toConcession() },
                slug = slug!!,
                perks = perks!!.map { it.toPerk() },
                images = images!!.toImages("z"),
                coverImages = cover_images!!.toImages(),
                graphImages = graph_images!!.toImages(),
                thumbnails = thumbnails!!.toImages(),
                description = description ?: "",
                about = about ?: "",
                status = status ?: "",
                keywords = keywords ?: "",
                SEOTitle = SEOTitle ?: "",
                pageType = page_type!!.toRideType(),
                isRegisterInterest = concessions?.isEmpty() == true,
                primaryTag = tags?.firstOrNull()?.title ?: "",
                marketId = market_id!!,
                productType = product_type ?: "Meldelia",
                allowOneWayOptIn = allowOneWayOptin!!,
                autoJourneyOptIn = autoJourneyOptin!!,
                allowRepurchase = allowRepurchase!!,
                allowEditBooking = allowEditBooking!!,
                allowGuestsOnBoard = allowGuestsOnBoard!!,
                optOutPromo = optOutPromo,
                maxNumberPassengers = maxNumberPassengers ?: 0,
                topUpAllowed = topUpAllowed ?: false,
                allowMultipleRiders = allowMultipleRiders ?: false,
                businessId = business_id ?: "",
                isShuttle = isShuttle,
                isScanToBoard = isScanToBoard
              )
            }
            is RecurringProduct -> page.run {
              // Mapped like a PelviRo, but without the booking and passenger flags, and with the
              // last departure date parsed from its timestamp.
              co.meldelia.core.data.model.RecurringProduct(
                id = id!!,
                title = title!!,
                concessions = concessions!!.map { it.toConcession() },
                slug = slug!!,
                perks = perks!!.map { it.toPerk() },
                images = images!!.toImages("z"),
                coverImages = cover_images!!.toImages(),
                graphImages = graph_images!!.toImages(),
                thumbnails = thumbnails!!.toImages(),
                description = description ?: "",
                about = about ?: "",
                status = status ?: "",
                keywords = keywords ?: "",
                SEOTitle = SEOTitle ?: "",
                pageType = page_type!!.toRideType(),
                isRegisterInterest = concessions?.isEmpty() == true,
                primaryTag = tags?.firstOrNull()?.title ?: "",
                marketId = market_id!!,
                productType = product_type ?: "Meldelia",
                allowMultipleRiders = allowMultipleRiders ?: false,
                businessId = business_id ?: "",
                isShuttle = isShuttle,
                lastJourneyDepartureDate = lastJourneyDepartureDate?.parseTimestamp(),
                isScanToBoard = isScanToBoard,
                bookingDeadlineMinutes = bookingDeadlineMinutes,
              )
            }
            is Tag -> page.run {
              // A tag must come with its featured flag and index
              featured!!
              // These two checks only make the mapping fail when a value is missing; neither value
              // goes into the domain Tag.
              featuredIndex!!
              // Unlike the other types, a tag has no concessions and its status is required.
              co.meldelia.core.data.model.Tag(
                id = id!!,
                title = title!!,
                slug = slug!!,
                perks = perks!!.map { it.toPerk() },
                images = images!!.toImages("z"),
                coverImages = cover_images!!.toImages(),
                graphImages = graph_images!!.toImages(),
                thumbnails = thumbnails!!.toImages(),
                description = description ?: "",
                about = about ?: "",
                status = status!!,
                keywords = keywords ?: "",
                seoTitle = SEOTitle ?: "",
                type = page_type!!.toRideType(),
                productType = product_type ?: "Meldelia",
                marketId = market_id!!,
                tagType = tagType!!
              )
            }
            else -> throw RuntimeException("Unknown page type.")
          }
        }
        // New items go after the items already held. hasMore compares the page numbers, e.g.
        // page 2 of 3 gives true and page 3 of 3 gives false.
        state.value
          .copy(
            items = state.value.items + items,
            totalCount = state.value.items.size + items.size,
            hasMore = pages.page < pages.total_pages,
            loadMore = loadMoreAction,
            request = request,
          )
          .also { state.value = it }
          .let { Result.Success(data = it) }
      }
    } catch (e: CancellationException) {
      // Rethrown so that cancellation reaches the caller instead of becoming a failed Result.
      throw e
    } catch (e: Exception) {
      // Covers failed non-null checks, unknown page types and fetcher errors; the state keeps its
      // earlier items.
      return Result.Fail(failure = e.toFailure())
    } finally {
      setLoading(loading = false)
    }
  }
}

// Maps every image through the shared image mapper at the given size.
private fun Iterable<GraphImage>.toImages(size: String = "m"): List<Image> {
  // Reserves the exact size when the source is a Collection, otherwise a capacity of 10.
  val list = ArrayList<Image>(if (this is Collection<*>) this.size else 10)
  for (image in this) {
    // Every image is mapped at the same size.
    list.add(image.toGraphImage(size))
  }
  return list
}

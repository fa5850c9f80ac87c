/*
 * Drives a screen that shows either a tag page with its product list or a single recurring-product
 * page, taken from saved state or fetched by slug. Collecting stateFlow emits Loading, stores the
 * page in domainPage, and then maps it to a State through newState, which calls use cases for the
 * tag's products or the transport manager details. share and onBookClicked both read the stored
 * domainPage, so they depend on a collection having loaded it first. Failures while fetching or
 * mapping are logged and end the flow after Loading.
 */
package co.meldelia.consumer.product.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.meldelia.api.model.RecurringProduct as ApiRecurringProduct
import co.meldelia.api.model.Tag as ApiTag
import co.meldelia.api.model.PelviRo as ApiPelviRo
import co.meldelia.base.ui.adapter.model.PagePresentationModel
import co.meldelia.base.util.ShareManager
import co.meldelia.consumer.product.domain.usecase.GetProductsForTagUseCase
import co.meldelia.consumer.zeeride.R
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.config.MarketConfig
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.RecurringProduct
import co.meldelia.core.data.model.Tag
import co.meldelia.core.data.model.TransportMangerInfo
import co.meldelia.core.data.model.PelviRo
import co.meldelia.core.data.model.toPerk
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import co.meldelia.core.domain.mapper.toConcession
import co.meldelia.core.domain.mapper.toImage
import co.meldelia.core.domain.mapper.toRideType
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCase
import co.meldelia.core.domain.usecase.GetTransportMangerInfoUseCase
import co.meldelia.core.extension.parseTimestamp
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.navigation.params.BookingNavigationParams
import co.meldelia.core.tracking.IntercomService
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The SavedStateHandle is assisted, so it is supplied through Factory while the other dependencies
 * are injected. It carries the page under "EXTRA_PAGE" or a slug under "EXTRA_SLUG".
 */
class ProductViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val shareManager: ShareManager,
    private val marketRepository: MarketRepository,
    private val navigator: Navigator,
    private val intercomService: IntercomService,
    private val service: MeldeliaService,
    private val trackingService: TrackingService,
    private val getProductsForTag: GetProductsForTagUseCase,
    private val getTransportMangerInfo: GetTransportMangerInfoUseCase,
    private val getEligibleStopsForProduct: GetEligibleStopsForProductUseCase
) : BaseViewModel() {

    /**
     * Null until stateFlow has resolved a page. newState, share and onBookClicked all read this
     * field, and each returns early or yields Loading while it is null.
     */
    private var domainPage: DomainPage? = null

    /**
     * The title defaults to "" and showTitle to false; only Product turns showTitle on.
     */
    sealed class State(open val title: String = "", val showTitle: Boolean = false) {
        object Loading : State("")

        data class Tag(
            override val title: String,
            val description: String,
            val coverImageUrl: String?,
            val products: List<DomainPage>,
            val about: String
        ) : State(title = title, showTitle = false)

        /**
         * The button label is derived from the flags unless it is passed in. Shuttle wins over
         * scan-to-board: with isShuttle = true and isScanToBoard = true, the label is the
         * timetable string.
         */
        data class Product(
            val id: String,
            override val title: String,
            val body: String,
            val coverImageUrl: String?,
            val about: String,
            val info: String,
            val perks: List<PagePresentationModel.Perk>,
            val showDisclaimer: Boolean,
            val transportManagerInformation: TransportMangerInfo?,
            val isShuttle: Boolean,
            val isScanToBoard: Boolean,
            val bookingButtonTextRes: Int = when {
                isShuttle -> R.string.primary_button_see_timetable
                isScanToBoard -> R.string.primary_button_get_a_pass
                else -> R.string.checkout_button_book_now
            }
        ) : State(showTitle = true)
    }

    /**
     * This is a cold flow, so every collector, including share, runs the block again. After the
     * first fetch the page is in saved state, so later runs skip the network call but still repeat
     * newState and its use-case calls.
     */
    val stateFlow: Flow<State> = flow<State> {
        emit(State.Loading)

        // A page held in saved state, from navigation or from an earlier fetch, avoids fetching
        // again after process recreation.
        val page = savedStateHandle.get<DomainPage>("EXTRA_PAGE")
        if (page == null) {
            // The slug may be null here; getPage passes it on unchanged apart from trimming.
            domainPage = getPage(savedStateHandle.get<String>("EXTRA_SLUG"))
            // Writing the page back means the next collection takes the else branch.
            savedStateHandle["EXTRA_PAGE"] = domainPage
            emit(newState())
        } else {
            domainPage = page
            emit(newState())
        }
    }.catch { e ->
        Timber.e(e)
    }

    /**
     * Maps the API page to a domain Tag or RecurringProduct, or to the PelviRo model. Any required
     * field that is null makes a `!!` throw, and every exception is logged and rethrown to the
     * caller.
     */
    private suspend fun getPage(slug: String?): DomainPage {
        try {
            // Only one trailing slash is removed, so "city-shuttle/" becomes "city-shuttle".
            val response = service.getPageBySlug(slug?.removeSuffix("/"))
            // A non-2xx response becomes an exception whose message is the error body, so it
            // reaches the catch below.
            if (!response.isSuccessful) throw RuntimeException("${response.errorBody()}")

            // A missing body or data field throws a NullPointerException, which is handled the
            // same way as an HTTP failure.
            val page = response.body()?.data!!
            val id = page.id!!
            val title = page.title!!
            val pageSlug = page.slug!!
            val perks = page.perks!!.map { it.toPerk() }
            // The image mapper can return null, and `!!` turns that into a failure instead of
            // dropping the image.
            val images = page.images!!.map { it.toImage("z")!! }
            val coverImages = page.cover_images!!.map { it.toImage("m")!! }
            val graphImages = page.graph_images!!.map { it.toImage("m")!! }
            val thumbnails = page.thumbnails!!.map { it.toImage("m")!! }
            val description = page.description ?: ""
            val about = page.about ?: ""
            val keywords = page.keywords ?: ""
            val seoTitle = page.SEOTitle ?: ""
            val rideType = page.page_type!!.toRideType()
            // A missing product_type falls back to a fixed default instead of failing.
            val productType = page.product_type ?: "Meldelia"
            val marketId = page.market_id!!

            // Any API page type other than these three throws, so such pages never reach newState.
            return when (page) {
                is ApiTag -> {
                    // Both values are required for a tag even though they are not carried over
                    page.featured!!
                    page.featuredIndex!!
                    Tag(
                        id = id,
                        title = title,
                        slug = pageSlug,
                        perks = perks,
                        images = images,
                        coverImages = coverImages,
                        graphImages = graphImages,
                        thumbnails = thumbnails,
                        description = description,
                        about = about,
                        status = page.status!!,
                        keywords = keywords,
                        seoTitle = seoTitle,
                        type = rideType,
                        productType = productType,
                        marketId = marketId,
                        tagType = page.tagType!!
                    )
                }

                is ApiPelviRo -> PelviRo(
                    id = id,
                    title = title,
                    concessions = page.concessions!!.map { it.toConcession() },
                    slug = pageSlug,
                    perks = perks,
                    images = images,
                    coverImages = coverImages,
                    graphImages = graphImages,
                    thumbnails = thumbnails,
                    description = description,
                    about = about,
                    status = page.status ?: "",
                    keywords = keywords,
                    SEOTitle = seoTitle,
                    productType = productType,
                    pageType = rideType,
                    isRegisterInterest = page.concessions?.isEmpty() == true,
                    primaryTag = page.tags?.firstOrNull()?.title ?: "",
                    marketId = marketId,
                    allowOneWayOptIn = page.allowOneWayOptin!!,
                    autoJourneyOptIn = page.autoJourneyOptin!!,
                    allowRepurchase = page.allowRepurchase!!,
                    allowEditBooking = page.allowEditBooking!!,
                    allowGuestsOnBoard = page.allowGuestsOnBoard!!,
                    optOutPromo = page.optOutPromo,
                    maxNumberPassengers = page.maxNumberPassengers ?: 0,
                    topUpAllowed = page.topUpAllowed ?: false,
                    allowMultipleRiders = page.allowMultipleRiders ?: false,
                    businessId = page.business_id ?: "",
                    isShuttle = page.isShuttle,
                    isScanToBoard = page.isScanToBoard,
                )

                is ApiRecurringProduct -> RecurringProduct(
                    id = id,
                    title = title,
                    concessions = page.concessions!!.map { it.toConcession() },
                    slug = pageSlug,
                    perks = perks,
                    images = images,
                    coverImages = coverImages,
                    graphImages = graphImages,
                    thumbnails = thumbnails,
                    description = description,
                    about = about,
                    status = page.status ?: "",
                    keywords = keywords,
                    SEOTitle = seoTitle,
                    productType = productType,
                    pageType = rideType,
                    isRegisterInterest = page.concessions?.isEmpty() == true,
                    primaryTag = page.tags?.firstOrNull()?.title ?: "",
                    marketId = marketId,
                    allowMultipleRiders = page.allowMultipleRiders ?: false,
                    businessId = page.business_id ?: "",
                    isShuttle = page.isShuttle,
                    lastJourneyDepartureDate = page.lastJourneyDepartureDate?.parseTimestamp(),
                    isScanToBoard = page.isScanToBoard,
                    bookingDeadlineMinutes = page.bookingDeadlineMinutes
                )

                else -> throw RuntimeException("Unknown page type.")
            }
        } catch (e: Exception) {
            // The exception is rethrown after logging, so the flow's catch ends collection; this
            // also lets CancellationException propagate.
            Timber.e(e)
            throw e
        }
    }

    /**
     * Builds the UI state from the current domainPage.
     */
    private suspend fun newState(): State {
        domainPage ?: return State.Loading

        // The local copy is taken because the field is a mutable property, which cannot be
        // smart-cast in the branches.
        return when (val domainPage = domainPage!!) {
            is Tag -> {
                val productsResult = getProductsForTag.getProductsForTag(domainPage.id)
                // A failed product lookup shows the tag with an empty list instead of failing the
                // whole screen.
                val products = if (productsResult is Result.Success) productsResult.data else emptyList()

                State.Tag(
                    products = products,
                    title = domainPage.title,
                    description = domainPage.description,
                    coverImageUrl = domainPage.coverImages.firstOrNull()?.url,
                    about = domainPage.about
                )
            }

            is RecurringProduct -> {
                // This runs on every collection of stateFlow, so a share call records it again.
                trackingService.trackPageExit(domainPage)

                // Either id can be empty, because getPage defaults businessId to "" when it is
                // missing.
                val transportManagerInformation =
                    getTransportMangerInfo(domainPage.businessId, domainPage.marketId)

                // Any page type other than Tag and RecurringProduct falls to the else branch and
                // stays on Loading.
                State.Product(
                    id = domainPage.id,
                    title = domainPage.title,
                    body = domainPage.description,
                    coverImageUrl = domainPage.coverImages.firstOrNull()?.url,
                    about = domainPage.about,
                    info = domainPage.keywords,
                    perks = domainPage.perks.map { PagePresentationModel.Perk(it) },
                    showDisclaimer = MarketConfig.marketIds.contains(domainPage.marketId),
                    transportManagerInformation = transportManagerInformation,
                    isShuttle = domainPage.isShuttle,
                    isScanToBoard = domainPage.isScanToBoard
                )
            }

            else -> State.Loading
        }
    }

    /**
     * Does nothing when no Product state is produced, the page is not a RecurringProduct, or the
     * market lookup fails.
     */
    fun share() {
        // firstOrNull suspends until the re-run flow emits a Product or completes, so sharing
        // waits on a full state build.
        viewModelScope.launch {
            // If the page is a Tag, or loading failed, no Product is ever emitted and there is
            // nothing to share.
            val product = stateFlow.filterIsInstance<State.Product>().firstOrNull() ?: return@launch

            // The eligible stops are only logged; the product is shared by its page on its market's site.
            val result = getEligibleStopsForProduct(product.id)
            // A failure in the stops lookup is only logged at debug level and does not stop the
            // share.
            result
                .onFailure { e -> Timber.d("$e") }
                .onSuccess { v -> Timber.v("$v") }
            // The domainPage field is read here, after the flow has run, because the Product state
            // does not carry the slug or the market id.
            val page = domainPage as? RecurringProduct ?: return@launch
            // runCatching would also catch coroutine cancellation, so the first onFailure rethrows
            // CancellationException to keep viewModelScope cancellation working.
            val market = runCatching { marketRepository.getMarketById(page.marketId) }
                .onFailure { if (it is CancellationException) throw it }
                .onFailure { e -> Timber.d("$e") }.getOrNull() ?: return@launch
            shareManager.share(product.title, "https://${market.domain}/${page.slug}")
        }
    }

    /** Opens a product listed on a tag page. */
    fun onProductClicked(page: DomainPage) {
        // The clicked page is passed as it is, without being fetched again here.
        navigator.navigateToDomainPage(page)
    }

    /** Books the product shown (the "book now" / "get a pass" button). */
    fun onBookClicked() {
        // Returns silently when no page has loaded yet or when the page is not a core Product, for
        // example a Tag.
        val product = domainPage as? co.meldelia.core.data.model.Product ?: return
        // The product id is passed inside BuyAgain as well as through the product itself; the two
        // other parameters are left null.
        navigator.navigateToProductBooking(product, BookingNavigationParams.BuyAgain(product.id, null, null))
    }

    /**
     * Supplies the SavedStateHandle when the view model is created.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ProductViewModel>
}

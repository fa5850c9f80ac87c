/*
 * Drives the rides home screen by loading upcoming rides and travel passes at the same time,
 * turning each result into a presentation list and posting it to one of two LiveData streams. A
 * reload starts from the init block each time the user state stream emits, and callers can also
 * start one with load. The travel-plan action overrides pass the call on to the injected
 * TravelPlanActionManager, which also supplies the tracking service and the travelPlans stream.
 * Buy-again and repurchase clicks build booking navigation params from a pass, fetch its product
 * by id, then hand both to the navigator.
 */
package co.meldelia.consumer.home.ui.rides

import android.content.Context
import androidx.lifecycle.MutableLiveData
import co.meldelia.api.model.Amount
import co.meldelia.base.ui.adapter.model.PagePresentationModel
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.home.domain.usecase.GetNextRidesUseCase
import co.meldelia.consumer.home.domain.usecase.GetTravelPassesUseCase
import co.meldelia.consumer.home.domain.usecase.GetTravelPlanForRatingUseCase
import co.meldelia.consumer.home.ui.nextrides.TravelPlanActionManager
import co.meldelia.consumer.threading.ioContext
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.domain.model.RepurchaseSelectedConcession
import co.meldelia.core.domain.usecase.GetProductByIdUseCase
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.extension.parseTimestamp
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.navigation.params.BookingNavigationParams
import co.meldelia.core.presentation.model.BookingPresentationModel
import co.meldelia.core.presentation.model.toPresentationModels
import co.meldelia.core.tracking.Event
import co.meldelia.core.tracking.Property
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements TravelPlanActionManager itself while also holding an injected instance. The overrides
 * below pass each call on to that instance, and only onFindStopClicked adds tracking first.
 */
class RidesViewModel(
    private val getNextRidesUseCase: GetNextRidesUseCase,
    private val getTravelPasses: GetTravelPassesUseCase,
    private val getUser: GetUserUseCase,
    private val travelPlanActionManager: TravelPlanActionManager,
    private val getTravelPlanForRating: GetTravelPlanForRatingUseCase,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val navigator: Navigator,
    private val context: Context
) : BaseViewModel(), TravelPlanActionManager {

    /**
     * Filled with postValue from coroutines. It holds a single Loading, Empty or NoUser item, or
     * the ride models, possibly followed by an Overflow item.
     */
    val bookingsLiveData: MutableLiveData<List<BookingPresentationModel>> = MutableLiveData()
    val travelPassesLiveData: MutableLiveData<List<PagePresentationModel>> = MutableLiveData()

    /**
     * Placeholder list shown while passes load: a header followed by two loading rows. Declared
     * before init: a user state already at hand makes init's load() post it at once.
     */
    val loadingItems: List<PagePresentationModel> =
        listOf(
            PagePresentationModel.LoadingHeader.firstHeader,
            PagePresentationModel.Loading(),
            PagePresentationModel.Loading()
        )

    init {
        // Reload whenever the user state changes
        launch {
            // Each emission calls load, which launches its own coroutine, so this loop does not
            // wait for one load to finish before taking the next state.
            getUser().consumeEach {
                Timber.d("New user state: ${it.javaClass.simpleName}")
                load()
            }
        }
    }

    /**
     * Each Result is folded on its own, so a failure in one call still lets the other list post
     * its data.
     */
    private suspend fun handleResponse(
        nextRides: Result<List<TravelPlanParent>>,
        travelPasses: Result<List<PelviRoInfo>>
    ) {
        nextRides.fold({
            bookingsLiveData.postValue(
                when {
                    // With nine rides, the second branch posts six ride models plus one Overflow,
                    // seven items in all. With exactly six rides, the else branch posts all six
                    // with no overflow.
                    it.isEmpty() -> {
                        listOf(BookingPresentationModel.Empty())
                    }
                    // At most six rides are shown, followed by an overflow item
                    it.size > 6 -> {
                        it.take(6).toPresentationModels(false) + BookingPresentationModel.Overflow()
                    }
                    else -> {
                        it.toPresentationModels(false)
                    }
                }
            )
        }, {
            // An Unauthorized failure shows the NoUser item. Any other failure shows Empty, the
            // same as having no rides.
            Timber.e(it.toString())
            bookingsLiveData.postValue(
                listOf(
                    when (it) {
                        is Failure.Unauthorized -> BookingPresentationModel.NoUser()
                        else -> BookingPresentationModel.Empty()
                    }
                )
            )
        })

        // Each pass becomes one item keyed by its product_purchase_id and carrying its repurchase
        // options. The header is added only when at least one pass exists, so two passes post
        // three items and zero passes post an empty list.
        travelPasses.fold({ passes ->
            val items = passes
                .map {
                    PagePresentationModel.PelviRoInfo(it.product_purchase_id, it, it.repurchaseOptionList)
                }
            travelPassesLiveData.postValue(
                if (items.isNotEmpty())
                    listOf<PagePresentationModel>(
                        PagePresentationModel.Header(R.string.event_list_label_title_travel_passes)
                    ) + items
                else
                    items
            )
        }, {
            // A failed pass load posts an empty list, which replaces the loading placeholders.
            travelPassesLiveData.postValue(listOf())
        })
    }

    /**
     * Returns the delegate's own LiveData rather than a copy, so observers of either object see
     * the same stream.
     */
    override val travelPlans: MutableLiveData<TravelPlanParent>
        get() = travelPlanActionManager.travelPlans

    override fun onOpenSettingsClicked() {
        travelPlanActionManager.onOpenSettingsClicked()
    }

    override suspend fun onChangeBookingClicked(travelPlan: TravelPlan) {
        travelPlanActionManager.onChangeBookingClicked(travelPlan)
    }

    /**
     * The cart-cleared event is tracked before the delegate handles the click.
     */
    override fun onFindStopClicked() {
        travelPlanActionManager.trackingService.trackCartCleared()
        travelPlanActionManager.onFindStopClicked()
    }

    override fun onPelviRoSelected(pelviRo: PelviRoInfo) {
        travelPlanActionManager.onPelviRoSelected(pelviRo)
    }

    override fun onRideSelected(page: DomainPage) {
        travelPlanActionManager.onRideSelected(page)
    }

    override fun onTicketClicked(travelPlan: TravelPlanParent) {
        travelPlanActionManager.onTicketClicked(travelPlan)
    }

    override fun onSearchRidesClicked() {
        travelPlanActionManager.onSearchRidesClicked()
    }

    override fun onLoginClicked() {
        travelPlanActionManager.onLoginClicked()
    }

    override val trackingService: TrackingService
        get() = travelPlanActionManager.trackingService

    override fun onTrackClicked(travelPlan: TravelPlan) {
        travelPlanActionManager.onTrackClicked(travelPlan)
    }

    override fun onShowAllClicked() {
        travelPlanActionManager.onShowAllClicked()
    }

    override fun onRateJourney(travelPlan: TravelPlan, fromSelector: Boolean) {
        travelPlanActionManager.onRateJourney(travelPlan, fromSelector)
    }

    override fun onCommentOnJourney(travelPlan: TravelPlan) {
        travelPlanActionManager.onCommentOnJourney(travelPlan)
    }

    /** [askForRating] false reloads the lists only (a return to Home), leaving the rating prompt closed. */
    fun load(askForRating: Boolean = true) {
        launch {
            Timber.d("Loading data.")
            // Placeholders are posted first, so both sections show loading until handleResponse
            // replaces them.
            travelPassesLiveData.postValue(loadingItems)
            bookingsLiveData.postValue(listOf(BookingPresentationModel.Loading))

            // Both use cases start on ioContext before either is awaited, so they run concurrently
            // and the wait lasts as long as the slower one.
            val nextRidesAsync = async(ioContext) { getNextRidesUseCase() }
            val travelPassesAsync = async(ioContext) { getTravelPasses() }

            handleResponse(nextRidesAsync.await(), travelPassesAsync.await())
            // The rating check runs only after both lists are posted. A null plan means nothing to
            // rate, and a failure is ignored because only onSuccess is handled.
            if (askForRating) getTravelPlanForRating().onSuccess {
                if (it != null) {
                    Timber.d("Received travelplan to rate. ${it.id}")
                    // The false fromSelector flag is passed unchanged to the delegate's
                    // onRateJourney.
                    onRateJourney(it, false)
                }
            }
        }
    }

    fun onBuyAgainClicked(pelviRo: PelviRoInfo) {
        launch {
            Timber.d("Buy again clicked.")
            // Missing origin or destination stops leave their ids null in the BuyAgain params.
            val buyAgainDetails = BookingNavigationParams.BuyAgain(
                pelviRo.productId,
                pelviRo.origin?.id,
                pelviRo.destination?.id
            )
            // The product is fetched again on every click, so navigation waits for this call to
            // finish.
            val product = getProductByIdUseCase(
                GetProductByIdUseCase.Params(pelviRo.productId)
            )
            navigator.navigateToProductBooking(product, buyAgainDetails)
        }
    }

    fun onRepurchaseClicked(
        purchaseDate: String,
        pelviRo: PelviRoInfo,
        fare: Amount,
        tierName: String
    ) {
        launch {
            val now = System.currentTimeMillis()
            // The difference is in milliseconds between now and the parsed purchase timestamp.
            val diff = now - purchaseDate.parseTimestamp().time

            // TimeUnit.convert truncates, so 36 hours (129,600,000 ms) counts as 1 day, and
            // anything under 24 hours counts as 0.
            val daysSincePurchase = TimeUnit.DAYS.convert(
                diff,
                TimeUnit.MILLISECONDS
            )

            // The days-since-purchase event is sent before the product lookup and navigation.
            travelPlanActionManager.trackingService
                .trackEvent(
                    Event.BUY_AGAIN_PROGRAM_CLICKED,
                    mapOf(
                        Property.DAYS_SINCE_PURCHASE to daysSincePurchase
                    )
                )
            // A location is built only when both coordinates are present. A stop that lacks either
            // coordinate gives a null location, while pickupStopId below still carries the stop's
            // id.
            val pickupLocation = pelviRo.origin?.let {
                if (it.latitude != null && it.longitude != null)
                    MeldeliaLocation(it.latitude.toDouble(), it.longitude.toDouble())
                else null
            }
            val dropoffLocation = pelviRo.destination?.let {
                if (it.latitude != null && it.longitude != null)
                    MeldeliaLocation(it.latitude.toDouble(), it.longitude.toDouble())
                else null
            }
            // Each seat keeps its rider; a seat with no named rider has a null riderId.
            val concessions = pelviRo.passenger_types_selected.map {
                // Each selected passenger type is mapped one to one, keeping its seats, riderId
                // and passenger_type_id.
                RepurchaseSelectedConcession(
                    it.seats,
                    it.riderId,
                    it.passenger_type_id
                )
            }
            // tierId is the tier of the chosen repurchase option (the adapter puts it on the pass).
            val repurchaseDetails = BookingNavigationParams.Repurchase(
                productId = pelviRo.productId,
                price = fare,
                tierId = pelviRo.tierId!!,
                marketId = pelviRo.marketId,
                variantId = null,
                label = tierName,
                items = concessions,
                market = pelviRo.marketId,
                pickupLocation = pickupLocation,
                pickupStopId = pelviRo.origin?.id,
                dropoffLocation = dropoffLocation,
                tierName = tierName,
                isFlexible = pelviRo.unlimited,
                startDate = pelviRo.fromDate,
                endDate = pelviRo.toDate,
                isReturn = !pelviRo.isOneWay
            )
            // In the Repurchase params above, marketId fills both marketId and market, variantId
            // is left null, and isOneWay is inverted into isReturn. The tierId is force-unwrapped,
            // so a pass without one throws before this lookup runs.
            val product = getProductByIdUseCase(
                GetProductByIdUseCase.Params(pelviRo.productId)
            )
            // The booking screen receives the fetched product together with the repurchase params
            // built above.
            navigator.navigateToProductBooking(product, repurchaseDetails)
        }
    }
}

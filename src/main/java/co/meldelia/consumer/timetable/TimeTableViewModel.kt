package co.meldelia.consumer.timetable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.meldelia.consumer.timetable.mapper.LiveTrackingMapper
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.navigation.params.BookingNavigationParams
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import co.meldelia.core.domain.model.EligibleStop
import co.meldelia.core.domain.model.TimeStop
import co.meldelia.core.domain.repository.ProductRepository
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCase
import co.meldelia.core.domain.usecase.GetLocationFromAddressUseCase
import co.meldelia.core.domain.usecase.GetTimeTableUseCase
import co.meldelia.core.domain.usecase.TimeFilter
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.Event
import co.meldelia.core.tracking.Property
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The timetable of one product: its eligible stops (sorted A-Z or by distance from a searched
 * address), the chosen pickup/drop-off pair, the time filter and the departures grouped by day.
 * Shared by the timetable screens of one activity (TimeTableScreen, SelectStopScreen, TimeSelector,
 * InvalidStopCombinationBottomSheet).
 */
class TimeTableViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getEligibleStopsForProduct: GetEligibleStopsForProductUseCase,
    private val getTimeTable: GetTimeTableUseCase,
    private val getLocationFromAddress: GetLocationFromAddressUseCase,
    private val navigator: Navigator,
    private val productRepository: ProductRepository,
    private val liveTrackingMapper: LiveTrackingMapper,
    private val trackingService: TrackingService,
) : ViewModel() {

    /** The product: the page the activity was opened with, or the "productId" argument. */
    private var productId: String? =
        savedStateHandle.get<DomainPage>("EXTRA_PAGE")?.id ?: savedStateHandle.get<String>("productId")

    var productName: String? = savedStateHandle.get<String>("productName")
        private set

    private val allStops = MutableStateFlow<List<EligibleStop>>(emptyList())

    private val mutableSortingStrategy = MutableStateFlow<SortingStrategy>(SortingStrategy.Alphabetic)
    val sortingStrategy: StateFlow<SortingStrategy> = mutableSortingStrategy.asStateFlow()

    private val mutableSelection = MutableStateFlow(StopSelection(null, null))
    val selection: StateFlow<StopSelection> = mutableSelection.asStateFlow()

    private val mutableTimeFilter = MutableStateFlow<TimeFilter>(TimeFilter.Now)
    val timeFilter: StateFlow<TimeFilter> = mutableTimeFilter.asStateFlow()

    private val mutableListState = MutableStateFlow<TimeTableListState>(TimeTableListState.Empty)
    val listState: StateFlow<TimeTableListState> = mutableListState.asStateFlow()

    private var timeTableJob: Job? = null

    /** True while the chosen pickup and drop-off share no route (or are the same stop). */
    private val mutableInvalidCombination = MutableStateFlow(false)
    val invalidCombination: StateFlow<Boolean> = mutableInvalidCombination.asStateFlow()

    init {
        productId?.let { loadStops(it) }
    }

    /** Points the timetable at [id] (the product page does this before opening it). */
    fun setProduct(id: String, name: String?) {
        productName = name
        if (id == productId && allStops.value.isNotEmpty()) return
        productId = id
        mutableSelection.value = StopSelection(null, null)
        mutableListState.value = TimeTableListState.Empty
        loadStops(id)
    }

    private fun loadStops(id: String) {
        viewModelScope.launch {
            getEligibleStopsForProduct(id)
                .onSuccess { allStops.value = it }
                .onFailure { Timber.d("eligible stops for $id: $it") }
        }
    }

    /** The stops the user may pick for one end: pickups or drop-offs, sorted by the strategy. */
    fun stops(pickup: Boolean): List<StopPresentationModel> {
        val chosen = if (pickup) selection.value.origin else selection.value.destination
        return mutableSortingStrategy.value
            .sortStops(allStops.value.filter { if (pickup) it.isPickup else it.isDropoff })
            .map { StopPresentationModel(it, it.id == chosen?.id) }
    }

    val stopsFlow: StateFlow<List<EligibleStop>> = allStops.asStateFlow()

    fun sortAlphabetically() {
        mutableSortingStrategy.value = SortingStrategy.Alphabetic
    }

    /** Sorts the stops by distance from the address typed in; leaves the order as it is if not found. */
    fun searchAddress(addressText: String) {
        if (addressText.isBlank()) return sortAlphabetically()
        viewModelScope.launch {
            getLocationFromAddress.getLocation(addressText)
                .onSuccess { location -> location?.let { mutableSortingStrategy.value = SortingStrategy.Closest(it) } }
                .onFailure { Timber.d("no location for $addressText: $it") }
        }
    }

    fun selectStop(stop: EligibleStop, pickup: Boolean) {
        val current = selection.value
        mutableSelection.value =
            if (pickup) StopSelection(stop, current.destination) else StopSelection(current.origin, stop)
        refresh()
    }

    fun swapStops() {
        val current = selection.value
        mutableSelection.value = StopSelection(current.destination, current.origin)
        refresh()
    }

    fun setTimeFilter(filter: TimeFilter) {
        mutableTimeFilter.value = filter
        refresh()
    }

    fun dismissInvalidCombination() {
        mutableInvalidCombination.value = false
    }

    /** Loads the departures for the chosen pair, unless one end is missing or the pair is invalid. */
    fun refresh() {
        timeTableJob?.cancel()
        val origin = selection.value.origin
        val destination = selection.value.destination
        val product = productId
        if (origin == null || destination == null || product == null) {
            mutableListState.value = TimeTableListState.Empty
            return
        }
        if (!isValidCombination(origin, destination)) {
            mutableInvalidCombination.value = true
            mutableListState.value = TimeTableListState.Empty
            return
        }
        mutableInvalidCombination.value = false
        mutableListState.value = TimeTableListState.Loading
        timeTableJob = viewModelScope.launch {
            val result = getTimeTable.getTimeTable(origin.id, destination.id, product, timeFilter.value)
            mutableListState.value =
                result.getOrNull()?.let { TimeTableListState.Results(groupByDay(it)) } ?: TimeTableListState.Empty
        }
    }

    /** A pair is valid when the stops differ and at least one route serves both. */
    fun isValidCombination(origin: EligibleStop, destination: EligibleStop): Boolean =
        origin.id != destination.id && origin.routeIds.any { it in destination.routeIds }

    private fun groupByDay(stops: List<TimeStop>): List<TimeTableDay> =
        stops.sortedBy { it.departureDate }
            .groupBy { dayStart(it.departureDate) }
            .map { (day, items) -> TimeTableDay(day, items) }

    private fun dayStart(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** Opens the live map of the vehicle running [timeStop], with the chosen stops as its pins. */
    fun onTrackClicked(timeStop: TimeStop) {
        val origin = selection.value.origin ?: return
        val destination = selection.value.destination ?: return
        trackingService.trackEvent(
            Event.TRACKING_LINK_OPEND,
            mapOf(Property.PRODUCT_ID to productId, Property.PRODUCT_NAME to productName)
        )
        navigator.navigateToRouteSelection(
            timeStop.journeyVehicleId,
            origin,
            destination,
            isoFormat().format(timeStop.departureDate),
            isoFormat().format(timeStop.arrivalDate)
        )
    }

    /** Opens booking for the product (the purchase button of a timetable reached from a product page). */
    fun onPurchaseClicked() {
        val id = productId ?: return
        viewModelScope.launch {
            runCatching { productRepository.getProduct(id) }
                .onFailure { if (it is CancellationException) throw it }
                .onSuccess { product ->
                    navigator.navigateToProductBooking(product, BookingNavigationParams.BuyAgain(product.id, null, null))
                }
                .onFailure { Timber.d("product $id: $it") }
        }
    }

    /** Directions to a stop in the maps app. */
    fun openDirections(stop: EligibleStop) {
        navigator.navigateToLocation(MeldeliaLocation(stop.lat, stop.lng))
    }

    private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<TimeTableViewModel>
}

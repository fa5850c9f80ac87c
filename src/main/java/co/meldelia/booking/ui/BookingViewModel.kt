package co.meldelia.booking.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import co.meldelia.api.model.Amount
import co.meldelia.booking.NavigationDirections
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.domain.model.BookingJourneyStop
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.booking.domain.model.hasSelectedPassengers
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.booking.domain.usecase.CalculatePriceUseCaseImpl
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCase
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl
import co.meldelia.booking.ui.checkout.CheckoutNavigationData
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.model.PelviRo
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.data.repository.UserRepository
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.usecase.GetPassengerTypeNameByIdUseCase
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.extension.toMoney
import co.meldelia.core.livedata.SingleLiveEvent
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.errors.getErrorMessage
import com.example.coreview.errors.getErrorStringRes
import com.example.coreview.extensions.combineBookingState
import com.example.coreview.extensions.mapError
import java.util.Collections
import java.util.Date
import kotlin.math.max
import timber.log.Timber

@ActivityScope
internal class BookingViewModel(
  val product: Product,
  val getBookingData: GetBookingDataUseCaseImpl,
  val calculatePrice: CalculatePriceUseCaseImpl,
  val createPassReservationUseCase: CreatePassReservationUseCase,
  val createPelviRoReservationUseCase: CreatePelviRoReservationUseCase,
  val calculatePelviRoPriceUseCase: CalculatePelviRoPriceUseCase,
  val getReservationByIdUseCase: GetReservationByIdUseCase,
  val paymentRepository: PaymentRepositoryImpl,
  val getUser: GetUserUseCase,
  val appNavigator: Navigator,
  val trackingService: TrackingService,
  val userRepository: UserRepository,
  val getPassengerTypeNameById: GetPassengerTypeNameByIdUseCase,
  val context: Context
) : BaseViewModel() {

  // Product
  val productName = MutableLiveData<String>(product.name)

  // BookingItems
  val bookingItems = liveData {
    emit(getBookingData(GetBookingDataUseCaseImpl.Params(product)))
  }.mapError {
    // A failed load is replaced by a Right holding four empty lists, which is what keeps the
    // orNull()!! below from throwing when loading fails.
    Either.Right(
      BookingItemsResult(listOf(), listOf(), listOf(), listOf())
    )
  }.map { r ->
    r.orNull()!!
  }.map {
    // Only the items list is exposed, and the other three lists of the result are dropped.
    it.items
  }

  /**
   * Null until an item is chosen. The booking type and product in bookingState follow it.
   */
  val bookingItem = MutableLiveData<BookingItem?>()

  // BookingState

  private val bookingStateInput = MutableLiveData<BookingState>(
    BookingState(BookingType.SINGLE)
  )

  /**
   * Every field is copied by hand from the input state, so a field added to BookingState must also
   * be added here or it falls back to its default. Type always comes from the selected item, and
   * product comes from the item when one is set.
   */
  val bookingState = bookingStateInput.combineBookingState(bookingItem) { state, item ->
    BookingState(
      type = item.toBookingType(),
      selectedPickUpStopId = state.selectedPickUpStopId,
      selectedDropOffStopId = state.selectedDropOffStopId,
      outboundPickUpStop = state.outboundPickUpStop,
      outboundDropOffStop = state.outboundDropOffStop,
      outboundPickUpTime = state.outboundPickUpTime,
      returnPickUpTime = state.returnPickUpTime,
      returnDropOffStop = state.returnDropOffStop,
      selectedPassengerTypes = state.selectedPassengerTypes,
      selectedTierId = state.selectedTierId,
      selectedTierHasMonthlyOptions = state.selectedTierHasMonthlyOptions,
      selectableTiers = state.selectableTiers,
      selectableOutBoundPickUpStops = state.selectableOutBoundPickUpStops,
      selectableOutBoundDropOffStops = state.selectableOutBoundDropOffStops,
      selectableOutBoundPickUpTimes = state.selectableOutBoundPickUpTimes,
      selectableReturnPickUpTimes = state.selectableReturnPickUpTimes,
      product = item?.product ?: state.product,
      riders = state.riders,
      stopSelectionVisible = state.stopSelectionVisible
    )
  }

  /**
   * Each step is enabled only once the step before it is chosen: drop-off after pick-up, time
   * after drop-off, and return pick-up after time.
   */
  val dropOffSelectionEnabled = bookingState.map {
    it.outboundPickUpStop != null
  }
  val outboundTimeSelectionEnabled = bookingState.map {
    it.outboundDropOffStop != null
  }
  val returnPickUpSelectionEnabled = bookingState.map {
    it.outboundPickUpTime != null
  }

  /**
   * Each new state restarts the price lookup. Null is emitted when the type is not single or
   * return, when the state is incomplete, or when the calculation fails.
   */
  val calculatedPrice = bookingState.switchMap<BookingState, Reservation?> { bookingState ->
    liveData(coroutineContext) {
      if (bookingState.type.isSingleOrReturn() &&
        bookingState.valid
      ) {
        // This cannot be null here, because valid for SINGLE and RETURN requires
        // outboundPickUpStop.
        val stopId = bookingState.outboundPickUpStop!!.stop.id
        // indexOf gives -1 when the chosen time is not in stopTimes, and max turns that into 0,
        // the first time. For example, times [a, b, c] with b chosen give 1, and a time not in the
        // list gives 0.
        val timeIdx = max(
          0,
          bookingState.outboundPickUpStop.stop.stopTimes.indexOf(bookingState.outboundPickUpTime)
        )

        val result = calculatePrice(
          ReserveParams(
            bookingState.outboundPickUpStop.routeId,
            bookingState.outboundPickUpStop.trip.journeyId,
            stopId,
            timeIdx,
            bookingState.selectedDropOffStopId!!,
            PassengerTypes(
              bookingState.selectedPassengerTypes?.passengerTypeIds?.mapValues { it.value ?: 0 } ?: mapOf()
            )
          )
        )

        result.leftIfFailure {
          return@liveData emit(null)
        }.rightIfSuccess {
          return@liveData emit(it)
        }
      } else {
        return@liveData emit(null)
      }
      null
    }

  }

  private val messages = SingleLiveEvent<Any>()

  fun onContinueToPaymentClicked() {
    launch {
      // data checks
      if (bookingState.value != null) {
        // The state is read once, so the reservation uses these selections even if they change
        // while the request runs.
        val bookingState = bookingState.value!!
        when (bookingState.type) {
          BookingType.SINGLE -> createReservation(bookingState)
          BookingType.RETURN -> createReservation(bookingState)
          BookingType.PELVIRO -> createPassReservation(bookingState)
        }
      }
    }
  }

  private fun createPassReservation(bookingState: BookingState) {
    launch {
      val pickUpStop = bookingState.outboundPickUpStop
      val dropOffStop = bookingState.outboundDropOffStop
      var dateDropOff: String? = null

      if (pickUpStop != null && dropOffStop != null) {
        // dateTo takes the pick-up stop's date, so when both stops are set, dateFrom and dateTo
        // are the same. When a stop is missing, as on a scan-to-board pass, both stay null.
        dateDropOff = pickUpStop.sequence.dateString
      }

      // Assumes a travel-pass state carries a PelviRo product and a passenger selection.
      // Otherwise the cast or the !! below throws.
      createPelviRoReservationUseCase(
        ReservePassSettingsParams(
          selectedPassengerTypes = bookingState.selectedPassengerTypes!!,
          pickUpStopId = pickUpStop?.stop?.id,
          dropOffStopId = dropOffStop?.stop?.id,
          dateFrom = pickUpStop?.sequence?.dateString,
          dateTo = dateDropOff,
          pelviRoId = (bookingState.product as PelviRo).id
        )
      ).also {
        it.leftIfFailure {
          onCreateReservationFailed(it)
        }.rightIfSuccess {
          // tierName is null when there is no tier list or the selected id is not in it.
          navigateToCheckout(
            reservationId = it.id,
            reservation = it,
            selectedTierId = bookingState.selectedTierId,
            tierName = bookingState.selectableTiers?.find { tier -> tier.id == bookingState.selectedTierId }?.name,
            bookingType = bookingState.type,
            dateFrom = bookingState.outboundPickUpStop?.sequence?.date,
            dateTo = bookingState.outboundDropOffStop?.sequence?.date,
            isUnlimited = bookingState.selectedTierHasMonthlyOptions,
            isScanToBoard = bookingState.product?.isScanToBoard == true,
            amount = it.amount,
            outboundPickUpStopId = pickUpStop?.stop?.id,
            outboundPickUpStopName = pickUpStop?.stop?.name,
            outboundPickupTime = pickUpStop?.stop?.time,
            outboundPickUpLocation = pickUpStop?.stop?.location,
            outboundDropOffStopId = dropOffStop?.stop?.id,
            outboundDropOffStopName = dropOffStop?.stop?.name,
            outboundDropOffTime = dropOffStop?.stop?.time,
            outboundDropOffLocation = dropOffStop?.stop?.location,
            isRepurchase = false,
            selectedPassengerTypes = bookingState.selectedPassengerTypes.passengerTypeIds
              .map { passenger ->
                SelectedPassengerType(
                  id = passenger.key,
                  name = getPassengerTypeNameById(passenger.key).extractValue(),
                  quantity = passenger.value
                )
              } as ArrayList<SelectedPassengerType>
          )
        }
      }
    }
  }

  private fun createReservation(bookingState: BookingState) {
    launch {
      // Requires a chosen pick-up stop, and the drop-off id below also must be set, or these
      // throw.
      val stopId = bookingState.outboundPickUpStop!!.stop.id
      // This uses the same index rule as the price calculation, so the reserved time matches the
      // priced one.
      val timeIdx = max(
        0,
        bookingState.outboundPickUpStop.stop.stopTimes.indexOf(bookingState.outboundPickUpTime)
      )
      val result = createPassReservationUseCase(
        ReservePassParams(
          bookingState.outboundPickUpStop.routeId,
          bookingState.outboundPickUpStop.trip.journeyId,
          stopId,
          timeIdx,
          bookingState.selectedDropOffStopId!!,
          null,
          PassengerTypes(
            bookingState.selectedPassengerTypes?.passengerTypeIds?.mapValues { it.value ?: 0 } ?: mapOf()
          )
        )
      )

      result.also {
        it.leftIfFailure {
          onCreateReservationFailed(it)
        }.rightIfSuccess {
          navigateToCheckout(
            reservationId = it.id,
            reservation = it,
            selectedTierId = bookingState.selectedTierId,
            tierName = bookingState.selectableTiers?.find { tier -> tier.id == bookingState.selectedTierId }?.name,
            bookingType = bookingState.type,
            dateFrom = bookingState.outboundPickUpStop.sequence.date,
            dateTo = bookingState.returnDropOffStop?.sequence?.date,
            isUnlimited = bookingState.selectedTierHasMonthlyOptions,
            isScanToBoard = bookingState.product?.isScanToBoard == true,
            amount = it.amount,
            outboundPickUpStopId = bookingState.outboundPickUpStop.stop.id,
            outboundPickUpStopName = bookingState.outboundPickUpStop.stop.name,
            outboundPickupTime = bookingState.outboundPickUpStop.stop.time,
            outboundPickUpLocation = bookingState.outboundPickUpStop.stop.location,
            outboundDropOffStopId = bookingState.outboundDropOffStop?.stop?.id,
            outboundDropOffStopName = bookingState.outboundDropOffStop?.stop?.name,
            outboundDropOffTime = bookingState.outboundDropOffStop?.stop?.time,
            outboundDropOffLocation = bookingState.outboundDropOffStop?.stop?.location,
            inboundPickUpTime = bookingState.returnPickUpTime?.stop?.time,
            isRepurchase = false,
            selectedPassengerTypes = bookingState.selectedPassengerTypes!!.passengerTypeIds
              .map { passenger ->
                SelectedPassengerType(
                  id = passenger.key,
                  name = getPassengerTypeNameById(passenger.key).extractValue(),
                  quantity = passenger.value
                )
              } as ArrayList<SelectedPassengerType>
          )
        }
      }
    }
  }

  private fun onCreateReservationFailed(failure: Failure) {
    Timber.d("onCreateReservationFailed. $failure")
    val product = this.product
    // A caller that is not logged in is tracked as a failed add, a new tracking session is
    // started, and the login flow opens.
    if (failure is Failure.Unauthorized) {
      trackingService.apply {
        trackProductAdded(product, success = false, "not logged in")
        trackProductAdded(product, success = false, "not logged in")
        startSession()
      }
      appNavigator.navigateToLoginFlow(
        showNavigateToSignup = false
      )
    } else if (failure is Failure.AlreadyPurchased) {
      // Throws if the state or its product is missing or is not a PelviRo, so this branch
      // assumes an already-purchased failure only comes from a travel-pass booking.
      val pass = bookingState.value?.product as PelviRo

      val toAlreadyPurchased = NavigationDirections.actionGlobalAlreadyPurchasedFragment(
        purchaseId = failure.purchaseId,
        autoJourneyOptIn = pass.autoJourneyOptIn,
        pelviRoId = pass.id
      )
      navigationEvents.postValue(NavigationEvent.NavigateTo(toAlreadyPurchased))
    } else {
      // Any other failure shows its mapped error text and is tracked with the readable message.
      errorRes.postValue(failure.code.getErrorStringRes())
      trackingService.apply {
        trackProductAdded(product, success = false, failure.code.getErrorMessage(context))
      }
    }
  }

  internal data class BookingState(
    val type: BookingType,
    val selectedPickUpStopId: String? = null,
    val selectedDropOffStopId: String? = null,
    val outboundPickUpStop: BookingJourneyStop? = null,
    val outboundDropOffStop: BookingJourneyStop? = null,
    val outboundPickUpTime: BookingJourneyStop? = null,
    val returnPickUpTime: BookingJourneyStop? = null,
    val returnDropOffStop: BookingJourneyStop? = null,
    val selectedPassengerTypes: PassengerTypes? = null,
    val selectedTierId: String? = null,
    val selectedTierHasMonthlyOptions: Boolean = false,
    val selectableTiers: List<TierModel>? = null,
    val selectableOutBoundPickUpStops: List<JourneyStop> = Collections.emptyList(),
    val selectableOutBoundDropOffStops: List<JourneyStop> = Collections.emptyList(),
    val selectableOutBoundPickUpTimes: List<BookingJourneyStop> = Collections.emptyList(),
    val selectableReturnPickUpTimes: List<BookingJourneyStop> = Collections.emptyList(),
    val product: Product? = null,
    val riders: List<PassengerType>? = null,
    val stopSelectionVisible: Boolean = true
  ) {
    // Computed once on construction; every field is immutable
    val valid: Boolean = when (type) {
        // A single booking needs a pick-up stop, a drop-off stop, a time and at least one
        // passenger. A return booking also needs a return pick-up time and a return drop-off stop.
        BookingType.SINGLE, BookingType.RETURN -> {
          outboundPickUpStop != null &&
            outboundDropOffStop != null &&
            outboundPickUpTime != null &&
            (
              selectedPassengerTypes.hasSelectedPassengers() &&
                (
                  type == BookingType.SINGLE ||
                    ((
                      returnPickUpTime != null &&
                        returnDropOffStop != null
                      ))
                  )
              )
        }
        // A travel pass needs both stops unless the product is scan-to-board, and it always needs
        // passengers and a tier.
        BookingType.PELVIRO -> {
          ((outboundPickUpStop != null && outboundDropOffStop != null) || (product != null && product!!.isScanToBoard)) &&
            (selectedPassengerTypes.hasSelectedPassengers()) &&
            selectedTierId != null
        }
      }
  }

  fun navigateToCheckout(
    reservationId: String,
    reservation: Reservation,
    selectedTierId: String?,
    tierName: String?,
    bookingType: BookingType,
    dateFrom: Date?,
    dateTo: Date?,
    isUnlimited: Boolean,
    isScanToBoard: Boolean,
    amount: Amount,
    outboundPickUpStopId: String?,
    outboundPickUpStopName: String?,
    outboundPickupTime: Date?,
    outboundPickUpLocation: MeldeliaLocation?,
    outboundDropOffStopId: String?,
    outboundDropOffStopName: String?,
    outboundDropOffTime: Date?,
    outboundDropOffLocation: MeldeliaLocation?,
    inboundPickUpTime: Date? = null,
    selectedPassengerTypes: ArrayList<SelectedPassengerType>,
    isRepurchase: Boolean,
    fractionatedOptions: List<FractionatedOption>? = null
  ) {
    // Only the id and amount are carried in this reservation, and the other two fields are left
    // null.
    paymentRepository.reservationLiveData.postValue(
      Reservation(
        reservationId, amount, null, null
      )
    )

    // Tracking runs before the navigation event is posted.
    trackBooking(
      reservationId,
      selectedPassengerTypes,
      outboundPickUpStopId,
      outboundDropOffStopId,
      amount
    )

    val navigationData = CheckoutNavigationData(
      selectedTierId,
      tierName,
      selectedPassengerTypes,
      fractionatedOptions,
      bookingType,
      dateFrom,
      dateTo,
      isUnlimited,
      outboundPickUpStopId,
      outboundPickUpStopName,
      outboundPickupTime,
      outboundPickUpLocation,
      outboundDropOffStopId,
      outboundDropOffStopName,
      outboundDropOffTime,
      outboundDropOffLocation,
      inboundPickUpTime,
      isScanToBoard
    )

    // Both callers in this class pass false, so from here only the second branch is reached.
    navigationEvents.postValue(
      if (isRepurchase) {
        NavigationEvent.NavigateTo(
          NavigationDirections.actionGlobalCheckOutFragmentRepurchase(
            product,
            reservation,
            navigationData
          )
        )
      } else {
        NavigationEvent.NavigateTo(
          NavigationDirections.actionGlobalCheckOutFragment(
            product,
            reservation,
            navigationData
          )
        )
      }
    )
  }

  fun selectPassengerTypes(passengerTypes: PassengerTypes) {
    Timber.i("selectPassengerTypes $passengerTypes")
    val current = bookingStateInput.value
    // bookingStateInput starts with a value, and it is only replaced by copies, so current is not
    // null here. Setting value must happen on the main thread.
    bookingStateInput.value = current?.copy(
      selectedPassengerTypes = passengerTypes
    )
  }

  fun trackBooking(
    reservationId: String,
    selectedPassengerTypes: ArrayList<SelectedPassengerType>,
    outboundPickUpStopId: String?,
    outboundDropOffStopId: String?,
    price: Amount
  ) {
    // The type label is empty when no booking item is selected.
    val type = when (this.bookingItem.value) {
      is BookingItem.Single -> "single"
      is BookingItem.Return -> "return"
      is BookingItem.PelviRo -> "travel_pass"
      null -> ""
    }
    trackingService.trackPurchase(
      reservationId,
      product,
      type,
      price.currencyCode,
      price.toMoney().amountMajorInt.toFloat(),
      selectedPassengerTypes.filter { it.quantity > 0 }.map { it.name },
      selectedPassengerTypes.filter { it.quantity > 0 }.size,
      outboundPickUpStopId,
      outboundDropOffStopId
    )
  }
}

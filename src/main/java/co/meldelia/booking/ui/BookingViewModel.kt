/*
 * Runs the booking form: it loads the bookable items, merges the user's choices with the selected
 * item, works out the price, and sends the result to checkout. The user's choices live in
 * bookingStateInput and the chosen item in bookingItem. A mediator combines the two into
 * bookingState, which then drives the enable flags for each step, the switchMap price and every
 * validity check. Reservation failures go to error messages, tracking or navigation events. A
 * successful booking goes through navigateToCheckout, which posts the reservation to the payment
 * repository, tracks the purchase and then posts the checkout navigation, in that order.
 */
package co.meldelia.booking.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import co.meldelia.api.model.Amount
import co.meldelia.booking.NavigationDirections
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.domain.model.BookingJourneyStop
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.model.PassengerType
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.booking.domain.model.TierDomain
import co.meldelia.booking.domain.model.TimeOption
import co.meldelia.booking.domain.model.hasSelectedPassengers
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.booking.domain.usecase.CalculatePriceUseCaseImpl
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCase
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl
import co.meldelia.booking.ui.checkout.CheckoutNavigationData
import co.meldelia.api.model.PelviRoFraction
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
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.errors.getErrorMessage
import com.example.coreview.errors.getErrorStringRes
import java.util.Collections
import java.util.Date
import timber.log.Timber

/**
 * The constructor's product stands in whenever the resolved state carries no product of its own.
 * Context is used in one place: turning error codes into readable text for tracking.
 */
@ActivityScope
class BookingViewModel(
  val product: Product,
  val getBookingDataUseCase: GetBookingDataUseCaseImpl,
  val calculatePriceUseCase: CalculatePriceUseCaseImpl,
  val createPassReservationUseCase: CreatePassReservationUseCase,
  val createPelviRoReservationUseCase: CreatePelviRoReservationUseCase,
  val calculatePelviRoPriceUseCase: CalculatePelviRoPriceUseCase,
  val getReservationByIdUseCase: GetReservationByIdUseCase,
  val paymentRepository: PaymentRepositoryImpl,
  val getUserUseCase: GetUserUseCase,
  val navigator: Navigator,
  val trackingService: TrackingService,
  val userRepository: UserRepository,
  val getPassengerTypeNameByIdUseCase: GetPassengerTypeNameByIdUseCase,
  val context: Context
) : BaseViewModel() {

  // Product
  val productName = MutableLiveData<String>(product.title)

  // BookingItems
  val bookingItems = liveData {
    // The liveData coroutine starts once bookingItems has an active observer. Whatever it emits is
    // matched below as a Result, and anything other than Success or Fail also maps to an empty
    // list.
    bookingDataBlock(this@BookingViewModel)
  }.map { result ->
    // A failed load shows its error and leaves the form without items.
    when (result) {
      is Result.Success -> result.data.bookingItems
      is Result.Fail -> {
        // The error is posted as a side effect of the mapping, so each new Fail result emitted
        // posts its message again.
        errorMessage.postValue(getErrorStringRes(result.failure.code))
        emptyList()
      }
      else -> emptyList()
    }
  }

  /**
   * A null value makes bookingState pass the input through unchanged and makes trackBooking report
   * an empty type string.
   */
  val bookingItem = MutableLiveData<BookingItem?>()

  // BookingState

  val bookingStateInput = MutableLiveData<BookingState>(
    BookingState(BookingType.SINGLE)
  )

  /**
   * The user's choices (bookingStateInput) resolved against the selected item: the item lists the
   * options and replaces any choice no longer offered. The tier's monthly flag and the riders are
   * the user's own; the product is the selected travel pass when there is one. Without an item the
   * input is shown as it is.
   */
  val bookingState: LiveData<BookingState> = bookingStateInput.combineBookingState(bookingItem) { state, item ->
    if (item == null) {
      state
    } else {
      val resolved = ApplyBookingItemSelection(state, item)
      // For example, a single or return booking has no selected pass, so the constructor's product
      // is kept.
      val bookedProduct = resolved.selectedPelviRo ?: product
      // The monthly flag and the riders are taken back from the input, so whatever the item
      // resolution set for them is discarded. Scan-to-board products hide stop selection, which
      // the PELVIRO validity check also accepts in place of stops.
      resolved.copy(
        selectedTierHasMonthlyOptions = state.selectedTierHasMonthlyOptions,
        product = bookedProduct,
        riders = state.riders,
        stopSelectionVisible = !bookedProduct.isScanToBoard
      )
    }
  }

  /**
   * Each picker is unlocked by the previous choice: drop-off after the pick-up stop, outbound time
   * after drop-off, and return pick-up after the outbound time.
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
   * switchMap swaps to a new price source on every state change and stops listening to the old
   * one, so a late price for an earlier state is never shown.
   */
  val calculatedPrice: LiveData<Amount?> = bookingState.switchMap(CalculatedPriceLambda(this))

  val messages = SingleLiveEvent<Any>()

  /**
   * Continue to payment (the form's button): checks the login and the riders, then creates the
   * reservation and goes on to checkout (continueToPaymentClicked).
   */
  fun continueToPayment() {
    // Runs in a coroutine, so the button handler returns at once while the login check and the
    // reservation proceed.
    launch { continueToPaymentClicked() }
  }

  fun onCreateReservationFailed(failure: Failure?) {
    Timber.d("onCreateReservationFailed. $failure")
    // An unauthorized failure is tracked as a failed add with its reason, a tracking session is
    // started, and then checkout is opened with onboarding turned off.
    if (failure is Failure.Unauthorized) {
      trackingService.apply {
        trackProductAdded(product, success = false, "not logged in")
        startSession()
      }
      navigator.navigateToCheckout(
        showOnBoarding = false
      )
    } else if (failure is Failure.AlreadyPurchased) {
      // The pass of the form; a repurchase has no form item, so it is the product booked.
      // Throws if that is not a PelviRo: an already-purchased failure only comes from a
      // travel-pass booking.
      val pass = (bookingState.value?.product ?: product) as PelviRo

      // SafeArgs directions are Java: arguments go in order (productPurchaseId, autoOptIn,
      // productId).
      val toAlreadyPurchased = NavigationDirections.actionGlobalAlreadyPurchasedFragment(
        failure.purchaseId,
        pass.autoJourneyOptIn,
        pass.id
      )
      // Navigation goes out as an event posted to observers rather than through the navigator.
      navigationEvents.postValue(NavigationEvent.NavigateTo(toAlreadyPurchased))
    } else {
      // A null failure falls through to code 0, so the user still sees the message that
      // getErrorStringRes gives for 0.
      val code = failure?.code ?: 0
      errorMessage.postValue(getErrorStringRes(code))
      trackingService.apply {
        trackProductAdded(product, success = false, getErrorMessage(code, context))
      }
    }
  }

  /**
   * Each state is an immutable snapshot: every change is a copy, and copying recomputes valid for
   * the new values.
   */
  data class BookingState(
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
    val selectableTiers: List<TierDomain>? = null,
    val selectableOutBoundPickUpStops: List<BookingJourneyStop> = Collections.emptyList(),
    val selectableOutBoundDropOffStops: List<BookingJourneyStop> = Collections.emptyList(),
    val selectableOutBoundPickUpTimes: List<TimeOption> = Collections.emptyList(),
    val selectableReturnPickUpTimes: List<TimeOption> = Collections.emptyList(),
    val product: Product? = null,
    val riders: List<PassengerType>? = null,
    val stopSelectionVisible: Boolean = true,
    val selectedPelviRo: PelviRo? = null,
    val isPaperPelviRo: Boolean = false
  ) {
    /** The return leg's pick-up entry (it carries the return departure); the same as [returnPickUpTime]. */
    val returnPickUpStop: BookingJourneyStop?
      get() = returnPickUpTime

    /** The tiers offered for the current choices; the same as [selectableTiers]. */
    val availableTiers: List<TierDomain>?
      get() = selectableTiers

    // Computed once on construction; every field is immutable
    val valid: Boolean = when (type) {
        // Both types need stops, an outbound time and at least one passenger, and only RETURN also
        // needs its return time and stop. For example, a RETURN with a complete outbound leg and
        // riders but a null returnDropOffStop is invalid, while the same SINGLE is valid.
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
        // A pass needs no time, only stops (or a scan-to-board product), passengers and a tier.
        // The when has no else branch, so adding a BookingType value makes this stop compiling
        // until it is handled.
        BookingType.PELVIRO -> {
          ((outboundPickUpStop != null && outboundDropOffStop != null) || (product != null && product!!.isScanToBoard)) &&
            (selectedPassengerTypes.hasSelectedPassengers()) &&
            selectedTierId != null
        }
      }
  }

  /**
   * Only the reservation id and amount reach the payment repository. The full reservation and trip
   * details travel in the navigation arguments instead.
   */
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
    selectedPassengerTypes: List<SelectedPassengerType>,
    isRepurchase: Boolean,
    fractionatedOptions: List<PelviRoFraction>? = null
  ) {
    // This is posted before navigation so the repository already holds the reservation when
    // checkout opens.
    paymentRepository.reservationLiveData.postValue(
      Reservation(
        reservationId, amount, null, null
      )
    )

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
      fractionatedOptions ?: emptyList(),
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

    // A repurchase always sends the constructor's product. A new booking sends the state's
    // product, falling back to the constructor's one.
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
          // The product booked: the travel pass chosen on the pass tab (its confirmation opens that pass).
          NavigationDirections.actionGlobalCheckOutFragment(
            bookingState.value?.product ?: product,
            reservation,
            navigationData
          )
        )
      }
    )
  }

  /**
   * Uses setValue, so it must be called on the main thread. If the input has no value, the copy
   * yields null and the input is cleared. Otherwise the change flows on into bookingState, valid
   * and calculatedPrice.
   */
  fun selectPassengerTypes(passengerTypes: PassengerTypes) {
    Timber.i("selectPassengerTypes $passengerTypes")
    val current = bookingStateInput.value
    bookingStateInput.value = current?.copy(
      selectedPassengerTypes = passengerTypes
    )
  }

  fun trackBooking(
    reservationId: String,
    selectedPassengerTypes: List<SelectedPassengerType>,
    outboundPickUpStopId: String?,
    outboundDropOffStopId: String?,
    price: Amount
  ) {
    // The type string comes from the selected item's class, and it is empty when no item is
    // selected.
    val type = when (this.bookingItem.value) {
      is BookingItem.Single -> "single"
      is BookingItem.Return -> "return"
      is BookingItem.PelviRo -> "travel_pass"
      null -> ""
    }
    // Names and count include only types with a quantity above zero, and the count is of types,
    // not riders. For example, two adults and zero children give one name and a count of 1.
    trackingService.trackPurchase(
      reservationId,
      product,
      type,
      price.currencyCode,
      price.toMoney().amountMajorInt.toFloat(),
      ArrayList(selectedPassengerTypes.filter { it.quantity > 0 }.map { it.name }),
      selectedPassengerTypes.filter { it.quantity > 0 }.size,
      outboundPickUpStopId,
      outboundDropOffStopId
    )
  }
}

/**
 * The state given, resolved with the latest item each time either changes; nothing until the
 * state has a value.
 */
private fun LiveData<BookingViewModel.BookingState>.combineBookingState(
  item: LiveData<BookingItem?>,
  combine: (BookingViewModel.BookingState, BookingItem?) -> BookingViewModel.BookingState
): LiveData<BookingViewModel.BookingState> = MediatorLiveData<BookingViewModel.BookingState>().apply {
  // Until the state has a value nothing is emitted. A null item is passed on to combine as it is.
  fun update() {
    val state = this@combineBookingState.value ?: return
    value = combine(state, item.value)
  }
  // Either source changing triggers a fresh combine. MediatorLiveData only listens to its sources
  // while it has active observers itself.
  addSource(this@combineBookingState) { update() }
  addSource(item) { update() }
}

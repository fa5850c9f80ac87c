/*
 * Holds the checkout state for one reservation and runs its actions: showing amounts, applying a
 * promo code, loading and choosing stored cards, and paying. Initial data is read once from the
 * SavedStateHandle. Screen state lives in one StateFlow that each action replaces with a copy,
 * fragment-level moves go out on navigationEvents, and the move to the confirmation goes out on
 * nextScreen. A card payment takes two calls: pay fetches a payment intent and starts
 * authentication, keeping the payment in pendingPayment, and onPaymentResult finishes it when the
 * hosting activity passes on the provider's answer.
 */
package co.meldelia.booking.ui.checkout

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.meldelia.api.model.Amount
import co.meldelia.booking.domain.model.Payment
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.payment.usecase.AuthenticatePaymentUseCase
import co.meldelia.booking.domain.payment.usecase.ConfirmPaymentUseCaseStripe
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.booking.domain.usecase.ApplyPromoCodeUseCaseImpl
import co.meldelia.booking.domain.usecase.DirectDebitPaymentUseCase
import co.meldelia.booking.domain.usecase.GetConfirmBacsDebitSetupUseCase
import co.meldelia.booking.domain.usecase.GetPaymentIntentUseCase
import co.meldelia.booking.domain.usecase.GetPaymentMethodsForUserUseCase
import co.meldelia.booking.domain.usecase.GetPaymentProviderDataUseCase
import co.meldelia.booking.domain.usecase.MakeFreeBookingUseCase
import co.meldelia.booking.domain.usecase.PaymentUseCaseImpl
import co.meldelia.booking.domain.usecase.UpdateReservationUseCaseImpl
import co.meldelia.booking.routing.BookingNavigatorImpl
import co.meldelia.booking.ui.checkout.destinations.ConfirmationScreenDestination
import co.meldelia.booking.ui.checkout.state.BookingInfoState
import co.meldelia.booking.ui.checkout.state.CardTypeUiModel
import co.meldelia.booking.ui.checkout.state.CheckoutScreenState
import co.meldelia.booking.ui.checkout.state.DirectDebitDetailsState
import co.meldelia.booking.ui.checkout.state.PaymentMethodEnum
import co.meldelia.booking.ui.confirmation.ConfirmationScreenNavArgs
import co.meldelia.booking.ui.monthly.MonthlyPaymentDialogFragment
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.extension.formatAmount
import co.meldelia.core.extension.formatMoney
import co.meldelia.core.extension.toMoney
import co.meldelia.core.extension.toFailure
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.errors.getErrorStringRes
import com.ramcosta.composedestinations.spec.Direction
import com.stripe.android.Stripe
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Checkout of a reservation: the summary, promo code, stored cards, and payment by card (with
 * 3-D Secure through the payment provider), by monthly Direct Debit, or free when nothing is left
 * to pay. The reservation, product and booking data come in the SavedStateHandle under the
 * CheckOutFragment argument keys.
 */
class CheckoutViewModel(
    private val handle: SavedStateHandle,
    private val applyPromoCodeUseCase: ApplyPromoCodeUseCaseImpl,
    private val updateReservationUseCase: UpdateReservationUseCaseImpl,
    private val getConfirmBacsDebitSetupUseCase: GetConfirmBacsDebitSetupUseCase,
    private val paymentUseCase: PaymentUseCaseImpl,
    private val directDebitPaymentUseCase: DirectDebitPaymentUseCase,
    private val makeFreeBookingUseCase: MakeFreeBookingUseCase,
    private val authenticatePaymentUseCase: AuthenticatePaymentUseCase,
    private val confirmPaymentUseCase: ConfirmPaymentUseCaseStripe,
    private val getPaymentMethodsForUserUseCase: GetPaymentMethodsForUserUseCase,
    private val getPaymentProviderDataUseCase: GetPaymentProviderDataUseCase,
    private val getPaymentIntentUseCase: GetPaymentIntentUseCase,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val paymentRepository: PaymentRepositoryImpl,
    private val bookingNavigator: BookingNavigatorImpl,
    private val trackingService: TrackingService,
    private val marketRepository: MarketRepository,
    private val userStore: UserStore,
    private val stripe: Stripe
) : BaseViewModel() {

    interface Factory : AssistedSavedStateViewModelFactory<CheckoutViewModel>

    /**
     * Read once at construction; later changes to the handle under this key are not seen.
     */
    private val product: Product? = handle.get<Product>(KEY_PRODUCT)
    private val navigationData: CheckoutNavigationData? = handle.get<CheckoutNavigationData>(KEY_CHECKOUT_DATA)

    /**
     * Direct Debit is offered only when the navigation data lists at least one monthly option. A
     * missing navigation object leaves both the summary and the option list empty.
     */
    private val mutableState = MutableStateFlow(
        CheckoutScreenState(
            checkoutNavigationData = navigationData,
            reservation = handle.get<Reservation>(KEY_RESERVATION),
            product = product,
            bookingInfoState = navigationData?.toBookingInfoState(),
            hasDirectDebitEnabled = !navigationData?.fractionatedOptions.isNullOrEmpty(),
            directDebitMonthlyOptionListState = navigationData?.fractionatedOptions.orEmpty().map {
                /**
                 * Each option keeps its month count and a price formatted once here for display.
                 */
                DirectDebitMonthlyOptionItemState(it.months, it.price.formatAmount())
            }
        )
    )
    val state: StateFlow<CheckoutScreenState> = mutableState.asStateFlow()

    /**
     * One buffered slot lets onPaid hand over the confirmation direction with tryEmit from
     * non-suspending code.
     */
    private val mutableNavigation = MutableSharedFlow<Direction>(extraBufferCapacity = 1)

    /** Where the checkout goes next (the confirmation); the screen navigates there. */
    val nextScreen: SharedFlow<Direction> = mutableNavigation.asSharedFlow()

    /** The card payment waiting for the provider's authentication answer. */
    private var pendingPayment: Payment.RequiresAction? = null

    init {
        // Runs once at creation. A reservation from the saved state is published to the payment
        // repository's live data and its amounts are shown, and the stored cards load in the
        // background whether or not there is a reservation.
        mutableState.value.reservation?.let { reservation ->
            paymentRepository.reservationLiveData.value = reservation
            showAmounts(reservation)
        }
        loadStoredCards()
    }

    /**
     * Empty when no user data is stored; the payment calls then receive an empty id.
     */
    private val userId: String
        get() = userStore.getUserData()?.id ?: ""

    /**
     * The promo code's original amount is the price before the discount. For example, an original
     * 10.00 with a price of 7.50 gives a subtotal of 10.00, a discount of 2.50 and a total of
     * 7.50. Without a promo code, subtotal and discount are null and hidden. A zero price also
     * clears the no-payment-details warning, since nothing needs to be paid.
     */
    private fun showAmounts(reservation: Reservation) {
        val original = reservation.promoCode?.originalAmount
        mutableState.update {
            it.copy(
                reservation = reservation,
                total = reservation.price.formatAmount(),
                subTotal = original?.let { money -> formatMoney(reservation.price.currencyCode, money) },
                discount = original?.let { money ->
                    formatMoney(reservation.price.currencyCode, money.minus(reservation.price.toMoney()))
                },
                promoCodeApplied = reservation.promoCode != null,
                promoCode = reservation.promoCode?.promoCode,
                noPaymentDetailsSelected = it.noPaymentDetailsSelected && reservation.price.amount != 0L
            )
        }
    }

    /** The user's stored cards, expired ones marked. */
    fun loadStoredCards() {
        // A failed lookup leaves the current card list unchanged.
        viewModelScope.launch {
            val accountName = accountName()
            val result = getPaymentMethodsForUserUseCase(accountName)
            if (result is Result.Success) showCards(result.data)
        }
    }

    /** The cards held on the device, a card just added among them (the backend is not asked again). */
    fun showHeldCards() {
        viewModelScope.launch {
            val accountName = accountName()
            // first takes the repository's current list once instead of following later changes.
            showCards(paymentMethodRepository.paymentMethodsForCurrentUser(accountName).first())
        }
    }

    private fun showCards(held: List<PaymentMethod>) {
        val now = Calendar.getInstance()
        val cards = held.map { card ->
            val type = CardTypeUiModel.fromCode(card.cardType)
            // Expiry is checked against the device clock. A card is expired when its year has
            // passed, or when it is this year and its month is before the current one; Calendar
            // months are 0-based, hence the +1. In May, a card ending in April of this year is
            // expired, while one ending in May is not.
            CardItemState(
                id = card.id,
                drawableRes = type.icon,
                title = type.title,
                lastDigits = card.lastCardDigits ?: "",
                isExpired = card.expYear < now.get(Calendar.YEAR) ||
                    (card.expYear == now.get(Calendar.YEAR) && card.expMonth < now.get(Calendar.MONTH) + 1)
            )
        }
        // The full payment methods are kept next to the UI items so selectStoredCard can find a
        // method by id.
        storedCards = held
        mutableState.update { it.copy(storedCreditCardListState = cards) }
    }

    /** The payment provider's account of the product's market ("" when it has none). */
    private suspend fun accountName(): String =
        (getPaymentProviderDataUseCase(product?.marketId ?: "") as? Result.Success<co.meldelia.core.data.model.PaymentProviderData>)?.data?.accountName ?: ""

    /**
     * Replaced by each showCards call.
     */
    private var storedCards: List<PaymentMethod> = emptyList()

    /** Applies a promo code; the amounts then show the discount, or the code's error is shown. */
    fun applyPromoCode(code: String?) {
        // Does nothing without a reservation.
        val reservation = mutableState.value.reservation ?: return
        viewModelScope.launch {
            mutableState.update { it.copy(isPromoLoading = true, promoCodeError = null) }
            when (val result = applyPromoCodeUseCase.applyPromoCode(reservation, code)) {
                is Result.Success -> {
                    // On success the reservation is fetched again, so the amounts come from the
                    // repriced reservation. If that fetch fails, the old amounts stay.
                    val updated = updateReservationUseCase(reservation.reservationId)
                    if (updated is Result.Success) showAmounts(updated.data)
                    mutableState.update { it.copy(isPromoLoading = false) }
                }
                is Result.Fail -> {
                    mutableState.update {
                        // Any failure marks the code as not applied.
                        it.copy(isPromoLoading = false, promoCodeApplied = false,
                            promoCodeError = getErrorStringRes(result.failure.code).takeIf { result.failure !is Failure.PhoneNotVerified })
                    }
                    // Promo codes need a verified phone: the verification screen opens (no error under the field).
                    if (result.failure is Failure.PhoneNotVerified) navigationEvents.value = NavigationEvent.Phone()
                }
                else -> mutableState.update { it.copy(isPromoLoading = false) }
            }
        }
    }

    /**
     * The PaymentMethod is looked up by id in storedCards. If a reload has dropped that id, the
     * method is null and pay reports that no payment details are selected.
     */
    fun selectStoredCard(card: CardItemState) {
        mutableState.update {
            it.copy(
                selectedCreditCardState = card,
                selectedPaymentMethodState = storedCards.firstOrNull { method -> method.id == card.id },
                selectedPaymentMethodEnumState = PaymentMethodEnum.STORED_CARD,
                noPaymentDetailsSelected = false
            )
        }
    }

    /** A card just added in the card form (not yet stored at the backend). */
    fun onCardAdded(paymentMethod: PaymentMethod) {
        // Clears the stored card's radio mark so that only the new card is the choice.
        mutableState.update {
            it.copy(
                selectedPaymentMethodState = paymentMethod,
                selectedCreditCardState = null,
                selectedPaymentMethodEnumState = PaymentMethodEnum.NEW_CARD,
                noPaymentDetailsSelected = false
            )
        }
    }

    /** Buy now, pay later: the monthly options open in their dialog (MonthlyPaymentDialogFragment). */
    fun onPayMonthlyClicked() {
        // Hands the formatted options to the dialog; the choice comes back through
        // selectDirectDebitMonths.
        navigationEvents.value = NavigationEvent.NavigateTo(
            MonthlyPaymentDialogFragment.directions(mutableState.value.directDebitMonthlyOptionListState)
        )
    }

    /** The number of monthly payments chosen in the dialog. */
    fun selectDirectDebitMonths(months: Int) {
        // A month count that matches none of the options is ignored.
        mutableState.value.directDebitMonthlyOptionListState.firstOrNull { it.months == months }
            ?.let { selectDirectDebitOption(it) }
    }

    /** Add a card (AddCardFragment); back on the checkout the stored cards are read again. */
    fun onAddCardClicked() {
        navigationEvents.value = NavigationEvent.AddPaymentMethod()
    }

    /**
     * selectedPaymentMethodState is left as it was. The Direct Debit payment itself runs through
     * payByDirectDebit, not pay.
     */
    fun selectDirectDebitOption(option: DirectDebitMonthlyOptionItemState) {
        mutableState.update {
            it.copy(
                selectedDirectDebitMonthlyOptionState = option,
                selectedPaymentMethodEnumState = PaymentMethodEnum.DIRECT_DEBIT,
                noPaymentDetailsSelected = false
            )
        }
    }

    /**
     * True only for an exact zero. A missing reservation or price does not count as free.
     */
    private fun isFree(): Boolean = mutableState.value.reservation?.price?.amount == 0L

    /**
     * Pay: a reservation with nothing left to pay is booked for free; otherwise the selected card
     * is first authenticated with the payment provider, which decides the charge
     * ([onPaymentResult]).
     */
    fun pay() {
        // Does nothing without a reservation. isLoading stays true until onPaid or onPaymentFailed
        // runs, which may happen in onPaymentResult.
        val reservation = mutableState.value.reservation ?: return
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true, error = null) }
            if (isFree()) {
                // A free booking needs no payment method and skips the payment provider.
                when (val result = makeFreeBookingUseCase(userId)) {
                    is Result.Success -> onPaid(reservation.reservationId)
                    is Result.Fail -> onPaymentFailed(getErrorStringRes(result.failure.code))
                    else -> onPaymentFailed(R.string.checkout_payment_failed)
                }
                return@launch
            }
            val paymentMethod = mutableState.value.selectedPaymentMethodState
            // With no method selected, loading stops and the no-payment-details message shows.
            if (paymentMethod == null) {
                mutableState.update { it.copy(isLoading = false, noPaymentDetailsSelected = true) }
                return@launch
            }
            val accountName = accountName()
            // The backend's client secret for this reservation goes both into the pending payment
            // and into the state.
            when (val intent = getPaymentIntentUseCase(reservation.reservationId)) {
                is Result.Success -> {
                    // The token is null here, so onPaymentResult sends this payment to
                    // paymentUseCase with the selected method rather than confirming it.
                    val payment = Payment.RequiresAction(
                        reservationId = reservation.reservationId,
                        paymentProvider = accountName,
                        token = null,
                        postCode = paymentMethod.postCode,
                        clientSecret = intent.data
                    )
                    // Set before authentication starts, because onPaymentResult drops answers
                    // while nothing is pending.
                    pendingPayment = payment
                    mutableState.update { it.copy(clientSecret = intent.data) }
                    authenticatePaymentUseCase.authenticate(payment)
                }
                is Result.Fail -> onPaymentFailed(getErrorStringRes(intent.failure.code))
                else -> onPaymentFailed(R.string.checkout_payment_failed)
            }
        }
    }

    /**
     * The payment provider's answer to the authentication started by [pay]: when it is paid, the
     * payment is recorded at the backend (or confirmed, when the backend asked for the step) and
     * the checkout goes on to the confirmation; otherwise the payment has failed.
     */
    fun onPaymentResult(requestCode: Int, data: Intent?) {
        // An answer with no pending payment is dropped, for example a second delivery after the
        // first has cleared it.
        val pending = pendingPayment ?: return
        viewModelScope.launch {
            when (authenticatePaymentUseCase.onAuthenticationResult(requestCode, data)) {
                is Result.Success -> {
                    // Cleared before charging; only a RequiresAction reply sets it again.
                    pendingPayment = null
                    // A pending payment that carries a token is confirmed as it is; the first
                    // payment built by pay has no token and is charged with the currently selected
                    // method.
                    val result = if (pending.token != null) {
                        confirmPaymentUseCase(pending)
                    } else {
                        paymentUseCase(mutableState.value.selectedPaymentMethodState!!, userId, mutableState.value.autoTopUp)
                    }
                    when (result) {
                        is Result.Success -> when (val payment = result.data) {
                            is Payment.Success -> onPaid(payment.reservationId)
                            is Payment.RequiresAction -> {
                                // A reply that needs another step becomes the pending payment and
                                // authentication starts again. This repeats until a Success or a
                                // failure comes back.
                                pendingPayment = payment
                                authenticatePaymentUseCase.authenticate(payment)
                            }
                        }
                        is Result.Fail -> onPaymentFailed(getErrorStringRes(result.failure.code))
                        else -> onPaymentFailed(R.string.checkout_payment_failed)
                    }
                }
                else -> {
                    // Any authentication answer other than Success ends the attempt and shows the
                    // generic failure.
                    pendingPayment = null
                    onPaymentFailed(R.string.checkout_payment_failed)
                }
            }
        }
    }

    /**
     * Buy now, pay later: the bank details become a Direct Debit mandate at the provider, the
     * reservation is bought with that mandate, and the purchase is then paid in the monthly
     * instalments chosen.
     */
    fun payByDirectDebit(details: DirectDebitDetailsState) {
        // Returns without a message when there is no reservation, no monthly option has been
        // chosen, or the details cannot be turned into provider parameters.
        val reservation = mutableState.value.reservation ?: return
        val option = mutableState.value.selectedDirectDebitMonthlyOptionState ?: return
        val params = details.toPaymentMethodCreateParams() ?: return
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true, error = null) }
            // The bank form has set up the mandate already (its payment method id); otherwise it is set up here.
            when (val mandate = details.paymentMethodId?.let { Result.Success(it) } ?: getConfirmBacsDebitSetupUseCase(stripe, params)) {
                is Result.Success -> when (val result = buyWithMandate(reservation, mandate.data, option.months)) {
                    is Result.Success -> onPaid(reservation.reservationId, isDirectDebit = true)
                    is Result.Fail -> onPaymentFailed(getErrorStringRes(result.failure.code))
                    else -> onPaymentFailed(R.string.checkout_payment_failed)
                }
                is Result.Fail -> onPaymentFailed(getErrorStringRes(mandate.failure.code))
                else -> onPaymentFailed(R.string.checkout_payment_failed)
            }
        }
    }

    /**
     * Works in two steps. createPayment with the mandate makes a purchase whose id the repository
     * holds in lastProductPurchaseId. That id, together with the reservation, the mandate and the
     * month count, then goes to directDebitPaymentUseCase.
     */
    private suspend fun buyWithMandate(reservation: Reservation, mandateId: String, months: Int): Result<Unit> {
        val accountName = accountName()
        val purchaseId = try {
            paymentRepository.createPayment(null, userId, accountName, mandateId)
            // A payment that leaves no purchase id becomes a failure instead of going on.
            paymentRepository.lastProductPurchaseId ?: throw IllegalStateException("The payment made no purchase.")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.Fail(e.toFailure())
        }
        return directDebitPaymentUseCase(purchaseId, reservation.reservationId, mandateId, months)
    }

    /**
     * Stops loading and shows the message resource. The reservation and the selection are kept, so
     * pay can be tried again.
     */
    private fun onPaymentFailed(error: Int) {
        mutableState.update { it.copy(isLoading = false, error = error) }
    }

    /**
     * Clears loading and emits the confirmation destination for CheckoutScreen to navigate to.
     * Missing product or navigation data fall back to empty ids, a SINGLE booking and false flags,
     * and isAutoOptIn is always false.
     */
    private fun onPaid(reservationId: String, isDirectDebit: Boolean = false) {
        mutableState.update { it.copy(isLoading = false, error = null) }
        val data = navigationData
        mutableNavigation.tryEmit(
            ConfirmationScreenDestination(
                ConfirmationScreenNavArgs(
                    reservationId = reservationId,
                    productId = product?.id ?: "",
                    productName = product?.title ?: "",
                    bookingType = data?.bookingType ?: co.meldelia.booking.domain.model.BookingType.SINGLE,
                    isDirectDebit = isDirectDebit,
                    isScanToBoard = data?.isScanToBoard ?: false,
                    isAutoTopUp = mutableState.value.autoTopUp,
                    isAutoOptIn = false,
                    pickUpLocation = data?.outboundPickUpLocation,
                    dropOffLocation = data?.outboundDropOffLocation,
                    allowMultipleRiders = product?.allowMultipleRiders ?: false
                )
            )
        )
    }

    /**
     * Riders lists only passenger types with a quantity above zero, joined with the default ", "
     * separator.
     */
    private fun CheckoutNavigationData.toBookingInfoState() = BookingInfoState(
        bookingType = bookingType,
        isUnlimited = isUnlimited,
        hasDirectDebitEnabled = fractionatedOptions.isNotEmpty(),
        rideStart = outboundPickUpStopName,
        rideEnd = outboundDropOffStopName,
        outBound = outboundPickupTime,
        inBound = inboundPickUpTime,
        riders = selectedPassengerTypes.filter { it.quantity > 0 }.joinToString { it.toString() }
    )

    /**
     * These keys must match the argument names CheckOutFragment receives, since those arguments
     * become this handle.
     */
    companion object {
        const val KEY_PRODUCT = "product"
        const val KEY_RESERVATION = "reservation"
        const val KEY_CHECKOUT_DATA = "checkout_data"
    }
}

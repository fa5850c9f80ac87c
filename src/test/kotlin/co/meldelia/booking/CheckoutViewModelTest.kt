package co.meldelia.booking

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onNodeWithTag
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.SavedStateHandle
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.booking.domain.payment.domain.model.PaymentProviderStripe
import co.meldelia.booking.domain.payment.usecase.AuthenticatePaymentUseCaseStripe
import co.meldelia.booking.domain.payment.usecase.ConfirmPaymentUseCaseStripe
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.booking.domain.usecase.ApplyPromoCodeUseCaseImpl
import co.meldelia.booking.domain.usecase.CalculatePriceUseCaseImpl
import co.meldelia.booking.domain.usecase.CreateReservationUseCaseImpl
import co.meldelia.booking.domain.usecase.DirectDebitPaymentUseCase
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl
import co.meldelia.booking.domain.usecase.GetConfirmBacsDebitSetupUseCase
import co.meldelia.booking.domain.usecase.GetPaymentIntentUseCase
import co.meldelia.booking.domain.usecase.GetPaymentMethodsForUserUseCaseImpl
import co.meldelia.booking.domain.usecase.GetPaymentProviderDataUseCaseImpl
import co.meldelia.booking.domain.usecase.MakeFreeBookingUseCaseImpl
import co.meldelia.booking.domain.usecase.PaymentUseCaseImpl
import co.meldelia.booking.domain.usecase.UpdateReservationUseCaseImpl
import co.meldelia.booking.routing.BookingNavigatorImpl
import co.meldelia.booking.ui.checkout.CheckoutScreen
import co.meldelia.booking.ui.checkout.CheckoutViewModel
import co.meldelia.booking.ui.checkout.destinations.CreditCardFormScreenDestination
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.model.RecurringProduct
import co.meldelia.core.data.model.Ride
import co.meldelia.core.data.repository.PassengerTypeRepositoryImpl
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import co.meldelia.testing.AppChain.Companion.inert
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.spec.Direction
import com.stripe.android.Stripe
import com.stripe.android.StripeStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Checkout pays a reserved single ride by card through the billing stand-in: 3-D Secure is
 * started, and the stand-in's answer decides between the payment-failed state and the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val app = AppChain()
    private val product = RecurringProduct(
        "p-heathrow", "Heathrow Airport Shuttle", emptyList(), emptyList(), "p-heathrow", emptyList(), emptyList(),
        emptyList(), emptyList(), emptyList(), "", "", "", "", "", "Meldelia", Ride.Type.RECURRING_PRODUCT, false, "",
        "m-london", true, "b-citylink", false, null, true, 30
    )
    private val repository = PaymentRepositoryImpl(app.service, product, inert<PaymentMethodRepository>())
    private val card = PaymentMethod(
        id = "new", userId = "u-rider", cardType = "visa", lastCardDigits = "4242", saveCard = false,
        defaultCard = false, expMonth = 12, expYear = 2030, token = "tok_visa", productPurchases = null,
        stripeAccount = "acct_london"
    )

    init {
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    @After
    fun tearDown() {
        StripeStandIn.reset()
        app.stop()
    }

    private fun reservation(): Reservation = runBlocking {
        val journey = (GetBookingDataUseCaseImpl(app.service, PassengerTypeRepositoryImpl(app.service))(product)
            as Result.Success).value.bookingItems.filterIsInstance<BookingItem.Single>().first().journeys.first()
        val pickUp = journey.pickUpStops.first().id
        val dropOff = journey.dropOffStops.last().id
        val price = (CalculatePriceUseCaseImpl(app.service, product).calculatePrice(pickUp, dropOff, null, null,
            PassengerTypes(listOf(SelectedPassengerType(1, "pt-adult", "Adult"))), BookingType.SINGLE, null)
            as Result.Success).value
        val id = (CreateReservationUseCaseImpl(repository, product)(BookingType.SINGLE, listOf(journey.id), pickUp, price,
            listOf(ConcessionsSelected(seats = 1, passenger_type_id = "pt-adult")), dropOff) as Result.Success).value
        Reservation(id, price, null, null)
    }

    private fun checkout(): CheckoutViewModel {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val provider = PaymentProviderStripe(app.context, app.markets, product, app.database.paymentMethodDao())
        val tracking = inert<TrackingService>()
        val handle = SavedStateHandle(mapOf(
            CheckoutViewModel.KEY_PRODUCT to product, CheckoutViewModel.KEY_RESERVATION to reservation()))
        return CheckoutViewModel(
            handle, ApplyPromoCodeUseCaseImpl(repository, tracking), UpdateReservationUseCaseImpl(repository),
            GetConfirmBacsDebitSetupUseCase(), PaymentUseCaseImpl(app.context, product, repository, app.markets, tracking),
            DirectDebitPaymentUseCase(repository), MakeFreeBookingUseCaseImpl(app.context, product, repository, app.markets, tracking),
            AuthenticatePaymentUseCaseStripe(activity, provider, repository),
            ConfirmPaymentUseCaseStripe(product, app.service, provider, inert<PaymentMethodRepository>()),
            GetPaymentMethodsForUserUseCaseImpl(inert<PaymentMethodRepository>()), GetPaymentProviderDataUseCaseImpl(app.markets),
            GetPaymentIntentUseCase(repository), inert<PaymentMethodRepository>(), repository,
            BookingNavigatorImpl(inert(), inert()), tracking, app.markets, UserStore(app.preferences),
            Stripe(app.context, "pk_test_london")
        )
    }

    private fun payByCard(paid: Boolean): Pair<CheckoutViewModel, List<Any>> {
        StripeStandIn.paymentCompleted = paid
        val viewModel = checkout()
        val next = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.nextScreen.collect { next += it } }
        viewModel.onCardAdded(card)
        viewModel.pay()
        // 3-D Secure was started for the reservation's payment intent; the provider answers.
        awaitUntil { viewModel.state.value.clientSecret != null && StripeStandIn.handledClientSecrets.isNotEmpty() }
        viewModel.onPaymentResult(Stripe.PAYMENT_REQUEST_CODE, null)
        awaitUntil { !viewModel.state.value.isLoading && (viewModel.state.value.error != null || next.isNotEmpty()) }
        return viewModel to next
    }

    @Test
    fun unpaidCardPaymentEndsInPaymentFailed() {
        val (viewModel, next) = payByCard(paid = false)
        assertTrue(viewModel.state.value.error != null)
        assertTrue(next.isEmpty())
    }

    @Test
    fun paidCardPaymentReachesTheConfirmation() {
        val (viewModel, next) = payByCard(paid = true)
        assertEquals(null, viewModel.state.value.error)
        assertTrue((next.single() as Direction).route.startsWith("confirmation_screen/"))
    }

    @Test
    fun checkoutScreenShowsTheReservedTotal() {
        val viewModel = checkout()
        val noCard = object : ResultRecipient<CreditCardFormScreenDestination, PaymentMethod> {
            @Composable override fun onNavResult(listener: (NavResult<PaymentMethod>) -> Unit) = Unit
            @Composable override fun onResult(listener: (PaymentMethod) -> Unit) = Unit
        }
        awaitUntil { !viewModel.state.value.isLoading && viewModel.state.value.total != null }
        // Compose's clock is stepped by hand: a progress indicator's endless animation never idles.
        rule.mainClock.autoAdvance = false
        rule.setContent { CheckoutScreen(rememberNavController(), viewModel, noCard) }
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithTag("checkout_total").assertIsDisplayed()
            .onChildAt(1).assertTextEquals(viewModel.state.value.total!!)
    }
}

/*
 * Drives CheckoutViewModel end to end against the AppChain backend, with real repositories and use
 * cases throughout. Each test builds a reservation on the server through the booking use cases,
 * and checkout() assembles the view model around it. The tests then exercise card payment, promo
 * codes, the checkout screen, monthly Direct Debit, the confirmation chips and the card form.
 * nextScreens() records the screens the view model emits, and payByCard() runs card choice, pay,
 * 3-D Secure and the payment result in the order the view model needs. StripeStandIn's static
 * flags decide each payment's outcome, so tearDown resets them and stops the app after every test.
 */
package co.meldelia.booking

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import co.meldelia.booking.domain.usecase.GetPelviRoInfoByIdImpl
import co.meldelia.booking.domain.usecase.GetReservationUseCaseImpl
import co.meldelia.booking.routing.BookingNavigator
import co.meldelia.booking.routing.CheckoutNavGraph
import co.meldelia.booking.ui.checkout.destinations.ConfirmationScreenDestination
import co.meldelia.booking.ui.confirmation.ConfirmationScreenNavArgs
import co.meldelia.booking.ui.confirmation.ConfirmationViewModel
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.booking.ui.payment.directdebit.DirectDebitFormViewModel
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl
import co.meldelia.core.data.repository.PelviRoRepositoryImpl
import co.meldelia.core.navigation.Navigator
import com.ramcosta.composedestinations.navigation.navigate
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.SavedStateHandle
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.api.model.SelectedConcession
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.booking.domain.payment.domain.model.PaymentProviderStripe
import co.meldelia.booking.domain.payment.usecase.AuthenticatePaymentUseCaseStripe
import co.meldelia.booking.domain.payment.usecase.ConfirmPaymentUseCaseStripe
import co.meldelia.booking.domain.payment.usecase.CreatePaymentMethodUseCaseStripe
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.booking.domain.usecase.ApplyPromoCodeUseCaseImpl
import co.meldelia.booking.domain.usecase.CalculatePriceUseCaseImpl
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCaseImpl
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase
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
import co.meldelia.booking.ui.checkout.CheckoutNavigationData
import co.meldelia.booking.ui.checkout.CheckoutViewModel
import co.meldelia.booking.ui.monthly.MonthlyPaymentDialogFragment
import co.meldelia.booking.ui.payment.creditcard.CreditCardFormState
import co.meldelia.booking.ui.payment.creditcard.CreditCardFormUiState
import co.meldelia.booking.ui.payment.creditcard.CreditCardFormViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.booking.ui.checkout.destinations.CreditCardFormScreenDestination
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.model.RecurringProduct
import co.meldelia.core.data.model.Ride
import co.meldelia.core.data.repository.PassengerTypeRepositoryImpl
import co.meldelia.core.data.repository.PaymentMethodRepositoryImpl_Factory
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.navigation.NavigationEvent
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Checkout pays a reserved single ride by card through the billing stand-in: 3-D Secure is
 * started, and the stand-in's answer decides between the payment-failed state and the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {
    /**
     * The rule hosts a ComponentActivity for the tests that render CheckoutScreen or the checkout
     * graph; the other tests only drive the view model.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * JUnit makes a new test-class instance per test, so each test gets its own AppChain,
     * logged-in user and database, stopped again in tearDown.
     */
    private val app = AppChain()
    /**
     * Built positionally, so each argument's meaning rests on RecurringProduct's parameter order;
     * the same instance goes to the repository, the price and reservation use cases, the payment
     * provider and the saved state, so they all act on one product.
     */
    private val product = RecurringProduct(
        "p-heathrow", "Heathrow Airport Shuttle", emptyList(), emptyList(), "p-heathrow", emptyList(), emptyList(),
        emptyList(), emptyList(), emptyList(), "", "", "", "", "", "Meldelia", Ride.Type.RECURRING_PRODUCT, false, "",
        "m-london", true, "b-citylink", false, null, true, 30
    )
    /**
     * One repository is shared by reservation creation, the checkout use cases and the
     * confirmation view model, which lets the free-booking test read lastProductPurchaseId from it
     * afterwards.
     */
    private val repository = PaymentRepositoryImpl(app.service, product, inert<PaymentMethodRepository>())
    /** The user's cards as the app keeps them (fetched from the server into the device's store). */
    private val cards = PaymentMethodRepositoryImpl_Factory(
        { GetUserUseCaseImpl(app.users) }, { app.service }, { app.database.paymentMethodDao() }).get()
    /**
     * The card handed to onCardAdded when payByCard gets no stored digits; its stripeAccount is
     * the account the card-form test later lists cards by.
     */
    private val card = PaymentMethod(
        id = "new", userId = "u-rider", cardType = "visa", lastCardDigits = "4242", saveCard = false,
        defaultCard = false, expMonth = 12, expYear = 2030, token = "tok_visa", productPurchases = null,
        stripeAccount = "acct_london"
    )

    /**
     * Logging in at construction means every test starts signed in, since reservations and card
     * lookups act for the current user; a test may sign in again as someone else.
     */
    init {
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    @After
    fun tearDown() {
        // StripeStandIn keeps static state (paymentCompleted, handledClientSecrets), so without
        // this reset one test's answer and handled secrets would carry into the next.
        StripeStandIn.reset()
        app.stop()
    }

    /**
     * Reserves one adult seat on the first single journey in three server calls: booking data,
     * then the price, then the reservation. Each result is cast to Result.Success, so a failed
     * step throws ClassCastException right there and fails the test at that step.
     */
    private fun reservation(): Reservation = runBlocking {
        val journey = (GetBookingDataUseCaseImpl(app.service, PassengerTypeRepositoryImpl(app.service))(product)
            as Result.Success).value.bookingItems.filterIsInstance<BookingItem.Single>().first().journeys.first()
        // Picking the first pick-up and the last drop-off stop spans the whole journey.
        val pickUp = journey.pickUpStops.first().id
        val dropOff = journey.dropOffStops.last().id
        // One adult of type pt-adult, SINGLE booking, with the optional inputs left null.
        val price = (CalculatePriceUseCaseImpl(app.service, product).calculatePrice(pickUp, dropOff, null, null,
            PassengerTypes(listOf(SelectedPassengerType(1, "pt-adult", "Adult"))), BookingType.SINGLE, null)
            as Result.Success).value
        val id = (CreateReservationUseCaseImpl(repository, product)(BookingType.SINGLE, listOf(journey.id), pickUp, price,
            listOf(ConcessionsSelected(seats = 1, passenger_type_id = "pt-adult")), dropOff) as Result.Success).value
        // The price reserved is the one checkout receives, so the screen test can compare the
        // shown total with the view model's.
        Reservation(id, price, null, null)
    }

    /** A reservation of the Commuter Pass's annual tier (payable monthly) and its checkout data with the monthly options. */
    private fun passReservation(): Pair<Reservation, CheckoutNavigationData> = runBlocking {
        // The same adult goes into both the pricing and the navigation data, so the passenger list
        // checkout sees matches what was priced.
        val adult = SelectedPassengerType(1, "pt-adult", "Adult")
        // Pricing the "tier-year" tier yields the price plus its fractionList, the monthly splits
        // the monthly dialog later offers.
        val price = (CalculatePelviRoPriceUseCaseImpl(app.service, product)
            .execute(null, null, null, null, PassengerTypes(listOf(adult)), "tier-year") as Result.Success).value
        // Creates the pass reservation on the server for the priced amount and one adult
        // concession; a failure again surfaces as a cast exception.
        val id = (CreatePelviRoReservationUseCase(repository, GetUserUseCaseImpl(app.users), Dispatchers.IO).execute(
            CreatePelviRoReservationUseCase.Params("tp-commuter", "tier-year", null, null, price.price,
                listOf(SelectedConcession(1, "Adult", "pt-adult", null)))
        ) as Result.Success).value
        // A null fractionList becomes an empty list via orEmpty, so checkout always gets a list of
        // monthly options.
        Reservation(id, price.price, null, null) to CheckoutNavigationData("tier-year", "Annual unlimited", listOf(adult),
            price.fractionList.orEmpty(), BookingType.PELVIRO, null, null, true, null, null, null, null, null, null, null, null, null, true)
    }

    /**
     * Default arguments are evaluated on each call, so every checkout() without a reservation
     * makes a new one on the server; data stays null for plain rides.
     */
    private fun checkout(reservation: Reservation = reservation(), data: CheckoutNavigationData? = null): CheckoutViewModel {
        // AuthenticatePaymentUseCaseStripe needs an activity, so Robolectric creates one and takes
        // it through its lifecycle with setup().
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val provider = PaymentProviderStripe(app.context, app.markets, product, app.database.paymentMethodDao())
        val tracking = inert<TrackingService>()
        // The saved state carries product, reservation and checkout data under the view model's
        // own keys, the way navigation arguments would arrive.
        val handle = SavedStateHandle(mapOf(
            CheckoutViewModel.KEY_PRODUCT to product, CheckoutViewModel.KEY_RESERVATION to reservation,
            CheckoutViewModel.KEY_CHECKOUT_DATA to data))
        // Arguments are positional, so their order must follow CheckoutViewModel's constructor;
        // the repository, the cards repository and the markets are the same instances used to
        // build the reservation.
        return CheckoutViewModel(
            handle, ApplyPromoCodeUseCaseImpl(repository, tracking), UpdateReservationUseCaseImpl(repository),
            GetConfirmBacsDebitSetupUseCase(), PaymentUseCaseImpl(app.context, product, repository, app.markets, tracking),
            DirectDebitPaymentUseCase(repository), MakeFreeBookingUseCaseImpl(app.context, product, repository, app.markets, tracking),
            AuthenticatePaymentUseCaseStripe(activity, provider, repository),
            ConfirmPaymentUseCaseStripe(product, app.service, provider, inert<PaymentMethodRepository>()),
            GetPaymentMethodsForUserUseCaseImpl(cards), GetPaymentProviderDataUseCaseImpl(app.markets),
            GetPaymentIntentUseCase(repository), cards, repository,
            BookingNavigatorImpl(inert(), inert()), tracking, app.markets, UserStore(app.preferences),
            Stripe(app.context, "pk_test_london")
        )
    }

    /**
     * Returns the list at once while a coroutine on the main dispatcher keeps appending each
     * nextScreen emission; the scope is never cancelled, and callers start it before pay() so the
     * list is already collecting when a screen is emitted.
     */
    private fun nextScreens(viewModel: CheckoutViewModel) =
        mutableListOf<Any>().also { next -> CoroutineScope(Dispatchers.Main).launch { viewModel.nextScreen.collect { next += it } } }

    /** Pays with a new card, or with the user's stored card ending in [storedDigits]. */
    private fun payByCard(paid: Boolean, storedDigits: String? = null): Pair<CheckoutViewModel, List<Any>> {
        // Set before the checkout exists, so StripeStandIn's answer is fixed before any payment
        // starts.
        StripeStandIn.paymentCompleted = paid
        val viewModel = checkout()
        val next = nextScreens(viewModel)
        // With no digits the new card is added directly. Otherwise the helper waits for the stored
        // cards to load and picks the one with those digits; single() throws if there is none or
        // more than one.
        if (storedDigits == null) viewModel.onCardAdded(card) else {
            awaitUntil { viewModel.state.value.storedCreditCardListState.isNotEmpty() }
            viewModel.selectStoredCard(viewModel.state.value.storedCreditCardListState.single { it.lastDigits == storedDigits })
        }
        // pay() goes ahead only once a card is chosen, which is why the card step comes first.
        viewModel.pay()
        // 3-D Secure was started for the reservation's payment intent; the provider answers.
        awaitUntil { viewModel.state.value.clientSecret != null && StripeStandIn.handledClientSecrets.isNotEmpty() }
        // Feeds back the activity result for the 3-D Secure request code with no data, so the
        // outcome comes only from StripeStandIn.
        viewModel.onPaymentResult(Stripe.PAYMENT_REQUEST_CODE, null)
        // Both endings are awaited, an error or an emitted screen, so the same helper serves the
        // failing and the succeeding tests.
        awaitUntil { !viewModel.state.value.isLoading && (viewModel.state.value.error != null || next.isNotEmpty()) }
        return viewModel to next
    }

    /**
     * With paymentCompleted false the view model must show an error and emit no next screen.
     */
    @Test
    fun unpaidCardPaymentEndsInPaymentFailed() {
        val (viewModel, next) = payByCard(paid = false)
        assertTrue(viewModel.state.value.error != null)
        assertTrue(next.isEmpty())
    }

    /**
     * A paid card must leave no error and emit exactly one screen, the confirmation; single()
     * fails on zero or several.
     */
    @Test
    fun paidCardPaymentReachesTheConfirmation() {
        val (viewModel, next) = payByCard(paid = true)
        assertEquals(null, viewModel.state.value.error)
        assertTrue((next.single() as Direction).route.startsWith("confirmation_screen/"))
    }

    /**
     * Takes the stored-card path; the backend must hold a card ending in "4242" for the signed-in
     * user, or the selection in payByCard throws.
     */
    @Test
    fun aStoredCardPaysThroughItsStoredId() {
        val (viewModel, next) = payByCard(paid = true, storedDigits = "4242")
        assertEquals(null, viewModel.state.value.error)
        assertTrue((next.single() as Direction).route.startsWith("confirmation_screen/"))
    }

    /**
     * Renders CheckoutScreen on its own and presses pay with no card chosen, expecting the prompt
     * for a card.
     */
    @Test
    fun checkoutScreenShowsTheReservedTotalAndAsksForACardOnPayWithoutOne() {
        val viewModel = checkout()
        // A result recipient that never delivers a card, so the screen stays without a payment
        // method.
        val noCard = object : ResultRecipient<CreditCardFormScreenDestination, PaymentMethod> {
            @Composable override fun onNavResult(listener: (NavResult<PaymentMethod>) -> Unit) = Unit
            @Composable override fun onResult(listener: (PaymentMethod) -> Unit) = Unit
        }
        // Waiting for the total before composing means the first frame already shows it.
        awaitUntil { !viewModel.state.value.isLoading && viewModel.state.value.total != null }
        // Compose's clock is stepped by hand: a progress indicator's endless animation never idles.
        rule.mainClock.autoAdvance = false
        // Only starts composition; with autoAdvance off, nothing is drawn until the clock is
        // advanced.
        rule.setContent { CheckoutScreen(rememberNavController(), viewModel, noCard) }
        // One frame is enough to lay out the total row for the assertion below.
        rule.mainClock.advanceTimeByFrame()
        // The total row's second child, index 1, holds the amount text, which must equal the view
        // model's total string.
        rule.onNodeWithTag("checkout_total").assertIsDisplayed()
            .onChildAt(1).assertTextEquals(viewModel.state.value.total!!)
        // No scrolling: with the clock stepped by hand, a scroll's animation never ends.
        rule.onNodeWithTag("checkout_pay").performSemanticsAction(SemanticsActions.OnClick)
        // A frame lets the pay click's state change recompose so the prompt appears.
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("Choose a card to pay with.").assertExists()
    }

    /**
     * Pays once without a card to reach the no-card state, applies a full-discount code, and
     * expects the booking to go through with nothing to pay.
     */
    @Test
    fun aPromoCodeTakingEverythingOffBooksForFree() {
        val viewModel = checkout()
        val next = nextScreens(viewModel)
        viewModel.pay()
        // The first pay() without a card sets noPaymentDetailsSelected, the state the promo code
        // is meant to clear.
        awaitUntil { viewModel.state.value.noPaymentDetailsSelected }
        viewModel.applyPromoCode("FREERIDE")
        // The discounted reservation price must reach 0 before paying again.
        awaitUntil { viewModel.state.value.reservation?.price?.amount == 0L }
        assertFalse(viewModel.state.value.noPaymentDetailsSelected) // nothing to pay needs no card
        // The second pay() has no card and a zero price, so it can only succeed by the
        // free-booking path.
        viewModel.pay()
        awaitUntil { !viewModel.state.value.isLoading && next.isNotEmpty() }
        // The server took the free payment and made the purchase.
        assertTrue(repository.lastProductPurchaseId != null)
    }

    /**
     * Applies a promo code as a user whose phone is not verified and expects checkout to send the
     * user to phone verification.
     */
    @Test
    fun aPromoCodeRefusedForAnUnverifiedPhoneOpensTheVerification() {
        // Signs in again as the user without a phone, replacing the login made in init for this
        // test only.
        runBlocking { app.users.loginUser("nophone@example.com", "password123") }
        val viewModel = checkout()
        viewModel.applyPromoCode("WELCOME10")
        // Waits both for the Phone navigation event and for promo loading to finish, so
        // promoCodeError is read after the request has settled.
        awaitUntil { viewModel.navigationEvents.value is NavigationEvent.Phone && !viewModel.state.value.isPromoLoading }
        // No error under the promo field ("Something went wrong" stayed there after verifying).
        assertEquals(null, viewModel.state.value.promoCodeError)
    }

    @Test
    @Config(qualifiers = "h800dp") // the bank form's button below its fields
    fun monthlyPaymentsByDirectDebitEndOnTheConfirmationAndTheBankFormMarksABadField() {
        // The pass reservation and its checkout data carry the monthly options this flow needs.
        val (reservation, data) = passReservation()
        val viewModel = checkout(reservation, data)
        // The monthly options open in their dialog; the months chosen there are paid by Direct Debit.
        viewModel.onPayMonthlyClicked()
        // Pay-monthly emits a NavigateTo; its directions are read directly to check the dialog
        // action and its arguments.
        val dialog = (viewModel.navigationEvents.value as NavigationEvent.NavigateTo).directions
        assertEquals(R.id.action_global_monthlyPaymentDialogFragment, dialog.actionId)
        // The offered month counts come from the pass price's fractions, which are expected to be
        // 3, 6 and 12.
        assertEquals(listOf(3, 6, 12), dialog.arguments.getIntegerArrayList(MonthlyPaymentDialogFragment.ARG_MONTHS))
        // Choosing 12 months is what the Direct Debit path then pays; it is set before the graph
        // is shown.
        viewModel.selectDirectDebitMonths(12)
        showCheckoutGraph(viewModel)
        // performScrollTo brings the option into view before the click; the taller screen set by
        // @Config leaves room for the form.
        rule.onNodeWithText("Pay monthly by Direct Debit").performScrollTo().performClick()
        rule.onNodeWithText("Set up Direct Debit").performClick()
        // The sort code is typed one digit short, five digits, so the first submit must show the
        // sort-code error.
        mapOf("Account holder" to "Rita Rider", "Sort code" to "10880", "Account number" to "00012345",
            "Address" to "1 High Street", "Town or city" to "London", "Postcode" to "E15 1AA")
            .forEach { (field, value) -> rule.onNodeWithText(field).performTextInput(value) }
        rule.onNodeWithText("Set up Direct Debit").performClick()
        // Waits up to 10,000 ms for the provider's error to come back and show.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Your sort code is invalid.").fetchSemanticsNodes().isNotEmpty() }
        // Adds the missing digit, making a six-digit sort code for the second submit.
        rule.onNodeWithText("Sort code").performTextInput("0")
        rule.onNodeWithText("Set up Direct Debit").performClick()
        // The confirmation destination is recognised by its "confirmation" test tag.
        rule.waitUntil(10_000) { rule.onAllNodesWithTag("confirmation").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Opens the confirmation screen for a pass and then for a ride, and checks that each chip
     * calls the navigator it belongs to.
     */
    @Test
    fun confirmationChipsOpenTheTimetableThePassBoughtAndTheStops() {
        // Every chip click adds one entry, so four clicks should give four entries.
        val opened = mutableListOf<String>()
        // Delegates Navigator to inert() and overrides only the two calls the chips make,
        // recording what they receive.
        val navigator = object : Navigator by inert() {
            override fun navigateToProduct(productPurchaseId: String, productId: String) { opened += "pass $productPurchaseId" }
            override fun navigateToLocation(location: MeldeliaLocation) { opened += "map ${location.latitude}" }
        }
        // Only navigateToTimeTable is overridden, as the one BookingNavigator call the chips make.
        val nav = showCheckoutGraph(checkout(), navigator, object : BookingNavigator {
            override fun navigateToTimeTable() { opened += "timetable" }
        })
        // Navigation runs on the UI thread through runOnUiThread before the chips are clicked by
        // their text.
        fun confirm(args: ConfirmationScreenNavArgs, vararg chips: String) {
            rule.runOnUiThread { nav.navigate(ConfirmationScreenDestination(args)) }
            chips.forEach { rule.onNodeWithText(it).performClick() }
        }
        // A scan-to-board pass (the rider's Commuter Pass): its timetable and the pass bought, pp-commuter.
        confirm(ConfirmationScreenNavArgs("r-1", "tp-commuter", "Commuter Pass", BookingType.PELVIRO, false, true, false, false,
            null, null, true), "Timetable", "About your pass")
        // A ride: its stops in the maps app.
        confirm(ConfirmationScreenNavArgs("r-2", "p-heathrow", "Heathrow Airport Shuttle", BookingType.SINGLE, false, false, false, false,
            MeldeliaLocation(51.5, -0.1), MeldeliaLocation(51.47, -0.45), false), "Pick-up", "Drop-off")
        // Waits for all four entries before comparing.
        awaitUntil { opened.size == 4 }
        // Compared as a set, so the check does not depend on the order the entries land in.
        assertEquals(setOf("timetable", "pass pp-commuter", "map 51.5", "map 51.47"), opened.toSet())
    }

    /** The checkout graph as CheckOutFragment hosts it; the confirmation opens through [navigator] and [bookingNavigator]. */
    private fun showCheckoutGraph(viewModel: CheckoutViewModel, navigator: Navigator = inert(), bookingNavigator: BookingNavigator = inert()): NavHostController {
        // The pass repository reads through the same DAO for both its data source and its local
        // store.
        val passes = app.database.pelviRoInfoDao().let { PelviRoRepositoryImpl(app.service, PelviRoInfoDataSourceImpl(app.service, it), it) }
        // The confirmation view model gets the given navigators, so chip clicks reach the test's
        // recording objects.
        val confirmation = ConfirmationViewModel(GetPelviRoInfoByIdImpl(passes), GetReservationUseCaseImpl(repository), navigator,
            bookingNavigator, inert(), UrlProviderImpl())
        val form = DirectDebitFormViewModel(UserStore(app.preferences), Stripe(app.context, "pk_test_london"))
        // Assigned inside composition by rememberNavController, so it is set once setContent has
        // composed.
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            // The destinations receive these three view models as dependencies, so checkout, the
            // Direct Debit form and the confirmation all share the test's instances.
            DestinationsNavHost(CheckoutNavGraph.checkout, navController = nav, dependenciesContainerBuilder = {
                dependency(viewModel); dependency(form); dependency(confirmation)
            })
        }
        return nav
    }

    /**
     * Submits the card form twice: first with a number the provider rejects, then with a good one
     * that gets saved.
     */
    @Test
    fun theCardFormShowsTheProvidersErrorForABadNumberAndSavesAGoodOne() {
        val provider = PaymentProviderStripe(app.context, app.markets, product, app.database.paymentMethodDao())
        val form = CreditCardFormViewModel(
            product, CreatePaymentMethodUseCaseStripe(provider, cards, GetUserUseCaseImpl(app.users)), app.markets
        )
        // Calendar months count from zero, so 11 is December.
        val expiry = java.util.Calendar.getInstance().apply { set(2031, 11, 1) }.time
        // The number differs from the later good one only in its last digit, and the provider
        // rejects it with its own message.
        form.mutableUiState.value = CreditCardFormUiState(null, "Rita Rider", "4242 4242 4242 4241", expiry, "123", "E15 1AA")
        form.createPaymentMethod()
        awaitUntil { form.formState.value is CreditCardFormState.Error }
        assertEquals("Your card number is incorrect.", form.errorState.value.cardNumberError)

        // copy() keeps the other fields, so only the card number changes between the two submits.
        form.mutableUiState.value = form.uiState.value.copy(cardNumber = "4242 4242 4242 4242")
        form.createPaymentMethod()
        awaitUntil { form.formState.value is CreditCardFormState.Success }
        // The card is held under the market's payment account, which the checkout lists cards by.
        val saved = (form.formState.value as CreditCardFormState.Success).paymentMethod
        // The saved card must be listed under "acct_london", the account the checkout lists cards
        // by.
        assertTrue(runBlocking { cards.paymentMethodsForCurrentUser("acct_london").first() }.any { it.id == saved.id })
    }
}

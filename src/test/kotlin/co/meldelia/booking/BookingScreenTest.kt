/*
 * Boots the whole application under AppLauncher.Runner against StubServer and drives
 * BookingActivity through its navigation graph. The tests cover the form's title and continue
 * button, the consent step, the checkout arguments for a single ride, and the choice of a pass
 * tier. openBooking signs in, fetches the product and starts the activity with it as the page
 * extra. form finds the BookingFragment inside the nav host, and choosePassengers sets quantities
 * through the view model rather than the views.
 */
package co.meldelia.booking

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.meldelia.api.service.MeldeliaService
import co.meldelia.booking.domain.model.BookingItem
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.ui.BookingActivity
import co.meldelia.booking.ui.BookingFragment
import co.meldelia.booking.ui.PelviRoBookingFragment
import co.meldelia.booking.ui.checkout.CheckOutFragmentArgs
import co.meldelia.booking.ui.consent.ConsentDialogFragment
import co.meldelia.consumer.AppLauncher
import co.meldelia.consumer.MeldeliaApp
import co.meldelia.consumer.di.DaggerAppComponent
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.repository.ProductRepositoryImpl
import co.meldelia.core.extension.formatAmount
import com.google.android.material.tabs.TabLayout
import co.meldelia.testing.AppChain.Companion.awaitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubserver.StubServer

/** The booking form as the app opens it (BookingActivity with the booking graph), against the stand-in server. */
@RunWith(AppLauncher.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class)
class BookingScreenTest {
    private val server = StubServer.start()
    /**
     * Lazy, so the boot runs on first use inside a test, after the server above has started.
     */
    private val app by lazy { AppLauncher.Runner.boot(server) as MeldeliaApp }
    /**
     * Takes the service from the app's own generated component, so the checks below read server
     * state through the app's HTTP stack.
     */
    private val service by lazy { (app.injector as DaggerAppComponent.AppComponentImpl).meldeliaService.get() as MeldeliaService }

    @After
    fun tearDown() = server.stop()

    private fun openBooking(email: String, productId: String = "p-heathrow"): Pair<BookingActivity, NavController> {
        AppLauncher.Runner.signIn(app, email)
        // runBlocking because getProduct suspends. The product fetched here is what the activity
        // receives as EXTRA_PAGE.
        val product = runBlocking { ProductRepositoryImpl(service).getProduct(productId) }
        val intent = Intent(app, BookingActivity::class.java).putExtra(BookingActivity.EXTRA_PAGE, product)
        // setup drives the activity through create, start and resume, so the nav host exists when
        // it is looked up below.
        val activity = Robolectric.buildActivity(BookingActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.bookingHost) as NavHostFragment
        return activity to host.navController
    }

    /**
     * single fails if the host holds no BookingFragment or more than one.
     */
    private fun BookingActivity.form() =
        (supportFragmentManager.findFragmentById(R.id.bookingHost) as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<BookingFragment>().single()

    /** Sets [adults] passengers of the first type and [student] of "Student" (none of the others) on the form of the page shown. */
    private fun BookingActivity.choosePassengers(adults: Int, student: Int = 0) {
        val model = form().viewModel
        // Waits for the selected types to exist, since the !! below would throw if they were read
        // before that.
        awaitUntil(30_000) { model.bookingState.value?.selectedPassengerTypes != null }
        val types = model.bookingState.value!!.selectedPassengerTypes!!.selectedPassengerTypes
        // Index 0 takes adults whatever its name. Any other type named Student takes student, and
        // the rest drop to 0. For example, types Adult, Student, Child with (0, 1) give quantities
        // 0, 1, 0.
        model.selectPassengerTypes(PassengerTypes(types.mapIndexed { i, it ->
            it.copy(quantity = if (i == 0) adults else if (it.name == "Student") student else 0)
        }))
    }

    @Test
    fun formShowsTheTitleAndItsContinueFollowsTheFormsCheck() {
        val (activity, _) = openBooking("rider@example.com")
        val continueButton = activity.findViewById<View>(R.id.continueButton)!!
        assertEquals("Heathrow Airport Shuttle", activity.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        // With a passenger the price shows and continue is on; with none it is off.
        activity.choosePassengers(1)
        // Waits for both the price and the enabled button, since the button's state may follow the
        // price rather than the passenger change itself.
        awaitUntil { activity.form().viewModel.calculatedPrice.value != null && continueButton.isEnabled }
        activity.choosePassengers(0)
        awaitUntil { !continueButton.isEnabled }
    }

    @Test
    fun continueAsksForTheTermsFirstAndTheConsentIsRecorded() {
        val (activity, navController) = openBooking("nophone@example.com")
        val continueButton = activity.findViewById<View>(R.id.continueButton)!!
        activity.choosePassengers(1)
        awaitUntil { activity.form().viewModel.calculatedPrice.value != null && continueButton.isEnabled }
        continueButton.performClick()
        awaitUntil { navController.currentDestination?.id == R.id.consentDialogFragment }

        val consent = (activity.supportFragmentManager.findFragmentById(R.id.bookingHost) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<ConsentDialogFragment>().single()
        consent.viewModel.onTosAcceptedChanged(true)
        // onConfirmClicked is called inside the view model's launch, so it runs in a coroutine, as
        // it does when the dialog's own button is pressed.
        consent.viewModel.launch { consent.viewModel.onConfirmClicked() }
        // The terms accepted (no operator) are recorded; once the dialog is closed, continue goes on to choosing riders.
        awaitUntil { runBlocking { service.getCurrentUser().body()!!.legalConsent.map { it.operatorId } } == listOf(null) }
        // Dismisses only if the confirm left the dialog added, so the graph returns to
        // bookingFragment either way.
        if (consent.isAdded) consent.dismiss()
        awaitUntil { navController.currentDestination?.id == R.id.bookingFragment }
        continueButton.performClick()
        awaitUntil { navController.currentDestination?.id == R.id.selectRiderFragment }
    }

    @Test
    fun aRideGoesToCheckoutWithTheChosenDeparturesTime() {
        val (activity, navController) = openBooking("rider@example.com", "p-wharf")
        val model = activity.form().viewModel
        awaitUntil(30_000) { model.bookingItems.value != null }
        // Picks the tab at the position of the first Single item, so tab positions must follow the
        // bookingItems order. An index of -1 makes getTabAt return null, and the !! fails.
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(model.bookingItems.value!!.indexOfFirst { it is BookingItem.Single })!!.select()
        activity.choosePassengers(1)
        awaitUntil { model.calculatedPrice.value != null && activity.form().binding.continueButton.isEnabled }
        activity.form().binding.continueButton.performClick()
        awaitUntil { navController.currentDestination?.id == R.id.checkOutFragment }
        // The checkout destination's arguments are read back from the back-stack entry through the
        // generated Args class.
        val args = CheckOutFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        // The chosen run's pick-up, not that of the first run calling at the stop.
        assertEquals(model.bookingState.value!!.outboundPickUpTime!!.departureDate, args.checkoutData!!.outboundPickupTime)
    }

    @Test
    fun passTiersAreListedAndTheOneTappedIsBookedWhileContinueWaitsForTheShownTab() {
        val (activity, navController) = openBooking("rider@example.com", "p-wharf")
        val form = activity.form()
        awaitUntil(30_000) { form.viewModel.bookingItems.value != null }
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)!!
        // Switches to the tab of the first pass item, in the same way the single ride is chosen in
        // the test above.
        tabs.getTabAt(form.viewModel.bookingItems.value!!.indexOfFirst { it is BookingItem.PelviRo })!!.select()
        // No passengers on the pass tab: continue does nothing (it threw on the missing price).
        var thrown: Throwable? = null
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Saves the thread's handler, then catches any uncaught exception from the clicks into
        // thrown, so the test can go on and check it at the end.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown = e }
        // No passengers are chosen on this tab yet, and nothing may be thrown from this click.
        form.binding.continueButton.performClick()

        // One student: the tiers are listed, the last one chosen; a tap picks "10 rides", whose price goes to checkout.
        activity.choosePassengers(0, student = 1)
        val tiers = form.childFragmentManager.fragments.filterIsInstance<PelviRoBookingFragment>().single().binding.recyclerTiers
        // Three child rows means every tier row is bound and can be found by its title.
        awaitUntil { tiers.childCount == 3 }
        // row fails unless exactly one bound row shows that title.
        fun row(title: String) = (0 until tiers.childCount).map { tiers.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvTierTitle)!!.text == title }
        fun checked(title: String) = row(title).findViewById<RadioButton>(R.id.rbSelected)!!.isChecked
        assertTrue(checked("Annual unlimited"))
        row("10 rides").performClick()
        awaitUntil { checked("10 rides") && !checked("Annual unlimited") }
        val price = row("10 rides").findViewById<TextView>(R.id.tvTierPrice)!!.text.toString()
        // The form's price, formatted by formatAmount, must equal the text of the tapped row. This
        // shows that the tap reached the view model before continue is pressed.
        awaitUntil { form.viewModel.calculatedPrice.value?.formatAmount() == price }
        form.binding.continueButton.performClick()
        awaitUntil { navController.currentDestination?.id == R.id.checkOutFragment }
        val args = CheckOutFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(price, args.reservation!!.price.formatAmount())
        assertEquals("10 rides", args.checkoutData!!.tierName)
        assertEquals("tp-commuter", args.product!!.id) // the pass booked, which its confirmation opens
        // Restored before the assertion, so a failure there still leaves the original handler in
        // place.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(null, thrown)
    }
}

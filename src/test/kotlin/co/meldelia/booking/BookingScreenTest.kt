package co.meldelia.booking

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.meldelia.api.service.MeldeliaService
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.ui.BookingActivity
import co.meldelia.booking.ui.BookingFragment
import co.meldelia.booking.ui.consent.ConsentDialogFragment
import co.meldelia.consumer.AppLauncher
import co.meldelia.consumer.MeldeliaApp
import co.meldelia.consumer.di.DaggerAppComponent
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.repository.ProductRepositoryImpl
import co.meldelia.testing.AppChain.Companion.awaitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
    private val app by lazy { AppLauncher.Runner.boot(server) as MeldeliaApp }
    private val service by lazy { (app.injector as DaggerAppComponent.AppComponentImpl).meldeliaService.get() as MeldeliaService }

    @After
    fun tearDown() = server.stop()

    private fun openBooking(email: String): Pair<BookingActivity, NavController> {
        AppLauncher.Runner.signIn(app, email)
        val product = runBlocking { ProductRepositoryImpl(service).getProduct("p-heathrow") }
        val intent = Intent(app, BookingActivity::class.java).putExtra(BookingActivity.EXTRA_PAGE, product)
        val activity = Robolectric.buildActivity(BookingActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.bookingHost) as NavHostFragment
        return activity to host.navController
    }

    private fun BookingActivity.form() =
        (supportFragmentManager.findFragmentById(R.id.bookingHost) as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<BookingFragment>().single()

    /** Sets [adults] passengers of the first type (none of the others) on the form of the page shown. */
    private fun BookingActivity.choosePassengers(adults: Int) {
        val model = form().viewModel
        awaitUntil(30_000) { model.bookingState.value?.selectedPassengerTypes != null }
        val types = model.bookingState.value!!.selectedPassengerTypes!!.selectedPassengerTypes
        model.selectPassengerTypes(PassengerTypes(types.mapIndexed { i, it -> it.copy(quantity = if (i == 0) adults else 0) }))
    }

    @Test
    fun formShowsTheTitleAndItsContinueFollowsTheFormsCheck() {
        val (activity, _) = openBooking("rider@example.com")
        val continueButton = activity.findViewById<View>(R.id.continueButton)!!
        assertEquals("Heathrow Airport Shuttle", activity.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        // With a passenger the price shows and continue is on; with none it is off.
        activity.choosePassengers(1)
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
        consent.viewModel.launch { consent.viewModel.onConfirmClicked() }
        // The terms accepted (no operator) are recorded; once the dialog is closed, continue goes on to choosing riders.
        awaitUntil { runBlocking { service.getCurrentUser().body()!!.legalConsent.map { it.operatorId } } == listOf(null) }
        if (consent.isAdded) consent.dismiss()
        awaitUntil { navController.currentDestination?.id == R.id.bookingFragment }
        continueButton.performClick()
        awaitUntil { navController.currentDestination?.id == R.id.selectRiderFragment }
    }
}

/*
 * Drives PelviRoManagementActivity and HomeActivity under Robolectric against a StubServer started
 * for each test instance, then checks both what the screens show and what the server reports
 * afterwards. `open` signs in and starts the pass activity from PelviRoManagementActivityArgs.
 * `navController` and `screen` reach into the pelviRoNavHost fragment to read the current
 * destination and its fragment. Every step waits with awaitUntil, and the first wait in a test
 * allows FIRST_SCREEN_MILLIS for the whole app graph to load. Some steps set a choice directly on
 * a screen's view model and then press the real Save button. Results are confirmed through the
 * app's own MeldeliaService.
 */
package co.meldelia.comsumer.travelpasses

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import co.meldelia.api.service.MeldeliaService
import co.meldelia.comsumer.travelpasses.ui.EditPelviRoFragment
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivityArgs
import co.meldelia.comsumer.travelpasses.ui.RepeatBookingFragment
import co.meldelia.consumer.AppLauncher
import co.meldelia.consumer.MeldeliaApp
import co.meldelia.consumer.home.ui.HomeActivity
import co.meldelia.consumer.di.DaggerAppComponent
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.mapper.toTravelPlan
import co.meldelia.core.domain.model.JourneyOptions
import co.meldelia.core.domain.usecase.GetEligibleJourneysForProductPurchaseUseCaseImpl
import co.meldelia.core.util.Result
import co.meldelia.testing.AppChain.Companion.awaitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The pass screen as the app opens it: PelviRoManagementActivity with its graph, against the stand-in server. */
@RunWith(AppLauncher.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class)
class PassScreenTest {
    // A fresh stand-in server for this test: the tests book and move rides.
    private val server = StubServer.start()
    /**
     * The app boots on the first read of `app`, which is always after `server` has started, and it
     * is booted against this instance's server.
     */
    private val app by lazy { AppLauncher.Runner.boot(server) as MeldeliaApp }

    /**
     * JUnit builds a new instance for each test, so each test starts and stops its own server and
     * no booking carries over between tests.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * Reads the MeldeliaService from the app's Dagger component, so direct checks of server state
     * go through the same service type the app is built with.
     */
    private val service get() = (app.injector as DaggerAppComponent.AppComponentImpl).meldeliaService.get() as MeldeliaService

    /**
     * With no options the activity opens pass PASS on its detail screen. With options, the pass id
     * is taken from options.productPurchaseId and the options are passed in the args. setup()
     * carries the activity through create, start and resume.
     */
    private fun open(options: JourneyOptions? = null): PelviRoManagementActivity {
        // Signing in happens before the activity is built, so its first loads run as the rider.
        AppLauncher.Runner.signIn(app, "rider@example.com")
        val intent = Intent(app, PelviRoManagementActivity::class.java)
            .putExtras(PelviRoManagementActivityArgs.Builder(options?.productPurchaseId ?: PassUseCasesTest.PASS, options).build().toBundle())
        return Robolectric.buildActivity(PelviRoManagementActivity::class.java, intent).setup().get()
    }

    private val PelviRoManagementActivity.navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.pelviRoNavHost) as NavHostFragment).navController

    /**
     * The last child fragment of the nav host is the screen now shown, so the callers can cast it
     * to the destination they expect.
     */
    private fun PelviRoManagementActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.pelviRoNavHost) as NavHostFragment).childFragmentManager.fragments.last()

    /** The day chips ("Book" / "Change") once the pass has loaded, each laid out. */
    private fun PelviRoManagementActivity.chipViews(): List<TextView> {
        val days = findViewById<RecyclerView>(R.id.recyclerPelviRoItems)
        // An exact 1080×6000 measure and layout gives the RecyclerView room to bind its rows as
        // children. Without this, childCount can stay at zero and no chip would be found.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        days.layout(0, 0, 1080, 6000)
        return (0 until days.childCount).map { days.getChildAt(it).findViewById<TextView>(R.id.chipBook) }
    }

    private fun PelviRoManagementActivity.chips(): List<String> = chipViews().map { it.text.toString() }

    @Test
    fun bookingADayShowsOnThePassOnReturn() {
        val activity = open()
        // Waits for more than one row and a non-empty pass name, so the pass and its days have
        // both loaded before any assertion runs.
        awaitUntil(FIRST_SCREEN_MILLIS) { (activity.findViewById<RecyclerView>(R.id.recyclerPelviRoItems).adapter?.itemCount ?: 0) > 1 && activity.findViewById<TextView>(R.id.tvPassName).text.isNotEmpty() }
        assertEquals("Commuter Pass", activity.findViewById<TextView>(R.id.tvPassName).text.toString())
        awaitUntil(FIRST_SCREEN_MILLIS) { activity.findViewById<TextView>(R.id.tvRidesLeft).text.isNotEmpty() }
        val ridesLeft = activity.findViewById<TextView>(R.id.tvRidesLeft).text.toString()
        // The seeded pass starts with exactly one booked day. That gives this test a known
        // baseline of one "Change" chip.
        assertEquals(1, activity.chips().count { it == "Change" })

        // "Book" on a free day (the last one, tomorrow: today's departures may all have gone) opens the edit screen for its departures.
        activity.chipViews().last { it.text.toString() == "Book" }.performClick()
        // Both conditions are needed: the destination can switch before the edit screen's views
        // are attached.
        awaitUntil { activity.navController.currentDestination?.id == R.id.editPelviRoFragment && activity.findViewById<View>(R.id.selectOutbound) != null }
        assertTrue(activity.findViewById<View>(R.id.selectOutbound).findViewById<TextView>(R.id.tvLocation).text.contains("Canary Wharf"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnRepeat).visibility) // nothing booked on it to repeat
        val edit = (activity.screen() as EditPelviRoFragment).viewModel
        // The departure is set on the view model instead of through the picker. The first journey
        // with canOptIn is one the rider can book.
        edit.outbound.selectedJourney.value = edit.outbound.eligibleJourneys.first { it.canOptIn }
        activity.findViewById<View>(R.id.btnSave).performClick()

        // Back on the pass, the day now offers "Change" and a ride is spent.
        awaitUntil { activity.navController.currentDestination?.id == R.id.pelviRoDetailFragment && activity.findViewById<RecyclerView>(R.id.recyclerPelviRoItems) != null }
        // Two "Change" chips means the seeded booking plus the day just booked.
        awaitUntil { activity.chips().count { it == "Change" } == 2 }
        // Only a change from the earlier text is checked, not a particular count.
        awaitUntil { activity.findViewById<TextView>(R.id.tvRidesLeft).text.toString() != ridesLeft }
    }

    @Test
    fun boardingPassesAndRepeatBookingOpenForThePass() {
        val activity = open()
        awaitUntil(FIRST_SCREEN_MILLIS) { activity.findViewById<TextView>(R.id.tvPassName).text.isNotEmpty() && (activity.findViewById<RecyclerView>(R.id.recyclerPelviRoItems).adapter?.itemCount ?: 0) > 1 }

        // Each boarding pass carries the pass's name.
        activity.findViewById<View>(R.id.btnBoardingPasses).performClick()
        // Waits until the latest dialog has the product-name view, meaning the boarding-pass
        // dialog has inflated.
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvProductName) != null }
        assertEquals("Commuter Pass", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvProductName).text.toString())
        // Pops the boarding-pass destination so the next button press is made on the pass detail
        // again.
        activity.navController.popBackStack()

        // Repeat booking repeats the booked day (08:00 out, 17:45 back) over its week.
        activity.findViewById<View>(R.id.btnRepeatBooking).performClick()
        awaitUntil { (activity.screen() as? RepeatBookingFragment)?.viewModel?.dayItems?.value != null }
        val repeat = (activity.screen() as RepeatBookingFragment).viewModel
        // The repeat screen takes the booked day's journeys, whose ids end in the departure times
        // 0800 and 1745.
        assertTrue(repeat.outboundJourneyId!!.endsWith("0800") && repeat.inboundJourneyId!!.endsWith("1745"))
        // Only the booked day itself starts selected in the week.
        assertEquals(1, repeat.dayItems.value!!.count { it.selected })
    }

    @Test
    fun changingARideOpensItsOtherDeparturesAndMovesIt() {
        // Signs in first so getUpcomingRides answers for the rider. The ride under test is the
        // pp-heathrow-next purchase, turned into a travel plan.
        val ride = runBlocking { AppLauncher.Runner.signIn(app, "rider@example.com"); service.getUpcomingRides() }
            .productData.first { it.productPurchaseId == "pp-heathrow-next" }.toTravelPlan()
        // As the rides list's "Change" does: the ride's other departures, handed to the pass activity.
        val options = runBlocking { GetEligibleJourneysForProductPurchaseUseCaseImpl(service)(ride, ride.pickup.stopId, ride.dropOff!!.stopId) }
        val activity = open((options as Result.Success).data)
        // Because options were given, the activity opens straight on the edit screen instead of
        // the pass detail.
        awaitUntil(FIRST_SCREEN_MILLIS) { activity.navController.currentDestination?.id == R.id.editPelviRoFragment && activity.findViewById<View>(R.id.selectOutbound) != null }
        assertTrue(activity.findViewById<View>(R.id.selectOutbound).findViewById<TextView>(R.id.tvLocation).text.contains("Heathrow"))

        val edit = (activity.screen() as EditPelviRoFragment).viewModel
        // The ride's own departure is shown as the current one.
        assertEquals(ride.journeyId, edit.outbound.selectedJourney.value?.journey_id)
        assertTrue(activity.findViewById<View>(R.id.selectOutbound).findViewById<TextView>(R.id.selectTime).text.isNotEmpty())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnRepeat).visibility) // a ride has no week to repeat over
        val other = edit.outbound.eligibleJourneys.first { it.canOptIn }
        edit.outbound.selectedJourney.value = other
        activity.findViewById<View>(R.id.btnSave).performClick()
        // Saved, the screen closes with no error and the ride is on the other departure.
        awaitUntil { activity.isFinishing }
        // Idling the main looper runs any pending posts, so an error toast would already be shown
        // before the null check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        // Exactly one ride remains under pp-heathrow-next, and its journey is the one chosen.
        assertEquals(listOf(other.journey_id), runBlocking { service.getUpcomingRides() }.productData
            .filter { it.productPurchaseId == "pp-heathrow-next" }.map { it.toTravelPlan().journeyId })
    }

    /**
     * Flattens a view tree depth first, with each view listed before its children in child order,
     * so card lookups can search the whole window.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Change on a ride card opens the ride's edit screen; Cancel, then "Yes, cancel", cancels it and closes the screen; Home shows again. */
    private fun cancelFromItsCard(home: ActivityController<HomeActivity>, card: View) {
        // Each nextStartedActivity call takes one intent off Home's queue. Intents for other
        // activities are dropped until the pass activity's intent is found and kept in `started`.
        card.findViewById<View>(R.id.chipEdit).performClick()
        var started: Intent? = null
        awaitUntil { shadowOf(home.get()).nextStartedActivity?.takeIf { it.component?.className == PelviRoManagementActivity::class.java.name }?.also { started = it } != null }
        // Home is paused while the pass activity runs and resumed afterwards, so it goes through
        // the same resume it would on return.
        home.pause()
        val activity = Robolectric.buildActivity(PelviRoManagementActivity::class.java, started).setup().get()
        awaitUntil(FIRST_SCREEN_MILLIS) { activity.findViewById<View>(R.id.btnCancelBooking) != null }
        activity.findViewById<View>(R.id.btnCancelBooking).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { activity.isFinishing }
        home.resume()
    }

    @Test
    fun aRideCancelledFromItsHomeCardLeavesHome() {
        AppLauncher.Runner.signIn(app, "rider@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // A card is the first view that sits directly in a RecyclerView and whose travelPlanTitle
        // matches. A row with no title reads as "null" and so never matches.
        fun card(title: String = "Heathrow Airport Shuttle"): View? = views(home.get().window.decorView)
            .firstOrNull { it.parent is RecyclerView && it.findViewById<TextView>(R.id.travelPlanTitle)?.text.toString() == title }
        awaitUntil(FIRST_SCREEN_MILLIS) { card() != null }
        cancelFromItsCard(home, card()!!)

        // Back on Home, the rides are the server's: the card is gone.
        awaitUntil { card("Commuter Pass") != null && card() == null }
        assertTrue(runBlocking { service.getUpcomingRides() }.productData.none { it.productPurchaseId == "pp-heathrow-next" })
    }

    @Test
    fun aRideCancelledFromMyRidesLeavesMyRidesAndHomeWithoutAskingForARatingAgain() {
        AppLauncher.Runner.signIn(app, "rider@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Finds the rides tab's NavHostFragment through the tag that navView maps to
        // R.id.rides_nav.
        val host = home.get().supportFragmentManager.findFragmentByTag(home.get().navView.graphIdToTagMap[R.id.rides_nav]) as NavHostFragment
        val rides = host.navController
        // Home asks once for the completed ride's rating; the rider closes the prompt and opens My rides.
        fun prompt() = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        // The rating prompt is a showing DialogFragment inside the rides host. The test closes it
        // once, and the final checks confirm it does not open again.
        awaitUntil(FIRST_SCREEN_MILLIS) { prompt() != null }
        prompt()!!.dismiss()
        awaitUntil { rides.currentDestination?.id == R.id.ridesFragment }
        rides.navigate(R.id.myRidesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The ride cards of the screen shown (its ride cards with a Change chip).
        fun card(title: String = "Heathrow Airport Shuttle"): View? = host.childFragmentManager.primaryNavigationFragment?.view?.let { views(it) }.orEmpty()
            .firstOrNull { it.parent is RecyclerView && it.findViewById<TextView>(R.id.travelPlanTitle)?.text.toString() == title && it.findViewById<View>(R.id.chipEdit)?.isShown == true }
        awaitUntil { card() != null }
        cancelFromItsCard(home, card()!!)

        // Back on My rides, then on Home, the rides are the server's; the prompt stays closed.
        awaitUntil { card("Commuter Pass") != null && card() == null }
        // Back from My rides should land on ridesFragment with the same server rides.
        home.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        awaitUntil { rides.currentDestination?.id == R.id.ridesFragment && card("Commuter Pass") != null && card() == null }
        // The sleep and second idle give any delayed prompt or navigation time to run. The
        // destination must still be ridesFragment after that.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ridesFragment, rides.currentDestination?.id)
    }

    @Test
    fun repeatingABookedDayListsTheDaysOfItsWeekAndBackReturnsScreenByScreen() {
        val activity = open()
        awaitUntil(FIRST_SCREEN_MILLIS) { (activity.findViewById<RecyclerView>(R.id.recyclerPelviRoItems).adapter?.itemCount ?: 0) > 1 }
        // The first "Change" chip belongs to the seeded booked day, which is the only day with a
        // booking to repeat.
        activity.chipViews().first { it.text.toString() == "Change" }.performClick()
        awaitUntil(FIRST_SCREEN_MILLIS) { activity.findViewById<View>(R.id.btnRepeat) != null }
        activity.findViewById<View>(R.id.btnRepeat).performClick()
        awaitUntil(FIRST_SCREEN_MILLIS) { activity.findViewById<View>(R.id.recyclerWeekDays) != null }

        val week = activity.findViewById<RecyclerView>(R.id.recyclerWeekDays)
        week.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        week.layout(0, 0, 1080, 6000)
        assertEquals(7, week.childCount) // Monday to Sunday, each laid out

        // The device's Back and then the edit screen's own back each go back one screen.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { activity.navController.currentDestination?.id == R.id.editPelviRoFragment && activity.findViewById<View>(R.id.btnBack) != null }
        activity.findViewById<View>(R.id.btnBack).performClick()
        awaitUntil { activity.navController.currentDestination?.id == R.id.pelviRoDetailFragment }
        // Going back twice returns to the pass detail without closing the activity.
        assertTrue(!activity.isFinishing)
    }

    private companion object {
        /** The first screen of a JVM loads the whole graph: up to 30 s. */
        const val FIRST_SCREEN_MILLIS = 30_000L
    }
}

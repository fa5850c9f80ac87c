/*
 * Checks the test pass as its screens and use cases show it. The rider logs in when the test
 * object is built, and PassGraph supplies the pass, rider and detail parts. days() loads the
 * pass's day entries through GetPelviRoItemsUseCaseImpl, and plans() reads the pass's travel plans
 * straight from the service, to see what the server now holds. editDay() builds
 * EditPelviRoViewModel from one day entry's values. The tests cover the details and riders, the
 * day rows and their buttons, and the journey grouping. They also cover booking and cancelling a
 * day, a refused change and the departures offered for a recurring ride.
 */
package co.meldelia.comsumer.travelpasses

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import co.meldelia.comsumer.travelpasses.ui.adapter.PelviRoItemAdapter
import co.meldelia.comsumer.travelpasses.domain.GetPelviRoItemsUseCaseImpl
import co.meldelia.comsumer.travelpasses.domain.model.PelviRoItem
import co.meldelia.comsumer.travelpasses.domain.usecase.EditBookingUseCaseImpl
import co.meldelia.comsumer.travelpasses.ui.model.PelviRoItemPresentationModel
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditPelviRoViewModel
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoInfoViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.domain.mapper.toTravelPlan
import co.meldelia.core.domain.usecase.GetEligibleJourneysForProductPurchaseUseCaseImpl
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import co.meldelia.testing.AppChain.Companion.inert
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The user's pass as its screens show it (PelviRoDetailViewModel) and its days edited (EditPelviRoViewModel). */
@RunWith(RobolectricTestRunner::class)
class PassDetailTest {
    private val app = AppChain()
    /**
     * The cast throws if login did not return a logged-in user.
     */
    private val userId = runBlocking { app.users.loginUser("rider@example.com", "password123") }.let {
        (it as co.meldelia.core.data.model.User.LoggedIn).userData.id
    }
    /**
     * Built after the login above, because initializers run in the order written.
     */
    private val graph = PassGraph(app)

    @After
    fun tearDown() = app.stop()

    private fun days(): List<PelviRoItem> =
        runBlocking { GetPelviRoItemsUseCaseImpl(graph.passes, graph.riders)(PassUseCasesTest.PASS) }.let {
            // check() fails with the result's text if the use case did not succeed.
            check(it is Result.Success) { "$it" }
            it.data
        }

    private fun plans() = runBlocking { app.service.getTravelPlansForPurchase(PassUseCasesTest.PASS, 100).productData }

    /**
     * The SavedStateHandle holds the keys the edit view model reads, filled from the day entry.
     */
    private fun editDay(day: PelviRoItem) = EditPelviRoViewModel(
        SavedStateHandle(mapOf("productPurchaseId" to day.id, "riderId" to day.routeName, "journeyOptions" to day.journeyOptions)),
        app.context, EditBookingUseCaseImpl(graph.passes), inert<TrackingService>()
    )

    @Test
    fun openingThePassShowsItsDetailsRidersAndDays() {
        val detail = graph.detail
        detail.load()
        // Waits until the day list has left its loading state and the riders have loaded.
        awaitUntil { detail.items.value?.firstOrNull() !is PelviRoItemPresentationModel.Loading && detail.riders.value != null }

        assertEquals("Commuter Pass", detail.pelviRoDetail.value!!.title)
        assertEquals(2, detail.pelviRoDetail.value!!.quantity)
        // Only a range is checked for rides left.
        assertTrue(detail.ridesLeft.value!! in 1..10)
        // Tom rides on the child seat; the adult seat is free.
        assertEquals(listOf("Adult" to null, "Child" to "Tom"), detail.riders.value!!.map { it.passengerType to it.rider?.firstName })
        assertEquals(listOf("Tom"), detail.pelviRoDetail.value!!.riders.map { it.firstName })
        // The day with the seeded outbound and return rides is booked ("Change"); the others can be booked.
        val items = detail.items.value!!
        // Exactly one day is booked.
        assertEquals(1, items.count { it is PelviRoItemPresentationModel.Booked })
        assertTrue(items.size >= 2)
    }

    @Test
    fun theDayListOffersChangeOnTheBookedDayAndBookOnTheOthers() {
        val detail = graph.detail
        detail.load()
        awaitUntil { detail.items.value?.firstOrNull() !is PelviRoItemPresentationModel.Loading }
        val actions = mutableListOf<PelviRoItemAdapter.ClickAction>()
        val adapter = PelviRoItemAdapter { actions += it }.apply { updateItems(detail.items.value!!) }
        // The parent sits in a real activity, so the rows inflate with an activity context.
        val parent = FrameLayout(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        // Each row is created for its own view type and bound to its position, as a RecyclerView
        // would do it.
        val rows = detail.items.value!!.indices.map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        val booked = rows[detail.items.value!!.indexOfFirst { it is PelviRoItemPresentationModel.Booked }]
        assertEquals("Change", booked.findViewById<TextView>(R.id.chipBook).text.toString())
        assertEquals("Pickup from Stratford Bus Station - Stratford Bus Station",
            booked.findViewById<View>(R.id.outboundJourney).findViewById<TextView>(R.id.tvJourneyPickup).text.toString())
        assertEquals("Pickup from Canary Wharf - Canary Wharf",
            booked.findViewById<View>(R.id.returnJourney).findViewById<TextView>(R.id.tvJourneyPickup).text.toString())
        // Every row except the booked one offers Book.
        assertTrue(rows.filter { it !== booked }.all { it.findViewById<TextView>(R.id.chipBook).text.toString() == "Book" })
        // Tapping "Change" hands the day on for editing.
        booked.findViewById<View>(R.id.chipBook).performClick()
        assertTrue(actions.single() is PelviRoItemAdapter.ClickAction.Edit)
    }

    @Test
    fun aboutMyPassWarnsWhileASeatHasNoRider() {
        val detail = graph.detail
        detail.load()
        awaitUntil { detail.pelviRoDetail.value != null }
        val info = PelviRoInfoViewModel(graph.passes, PassUseCasesTest.PASS, detail, inert<Navigator>())
        info.hasBlankPassengerNames.observeForever { }
        // The adult seat of the seeded pass has no rider yet (Tom has the child seat).
        awaitUntil { info.hasBlankPassengerNames.value != null }
        assertEquals(true, info.hasBlankPassengerNames.value)
        assertEquals("Commuter Pass", info.detailLiveData.value!!.title)
    }

    @Test
    fun thePassJourneysAreListedByDay() {
        val days = days()
        val dayOf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        days.forEach { day ->
            // Every journey of an entry is on that entry's service day, in both directions.
            assertEquals(1, day.journeyOptions.eligibleJourneys.map { dayOf.format(it.serviceDate) }.distinct().size)
            assertTrue(day.journeyItems.all { it.type == JourneyType.OUTBOUND })
            assertTrue(day.alternateJourneys.all { it.type == JourneyType.RETURN })
        }
        // Days come in order of their earliest journey.
        assertEquals(days.sortedBy { it.earliestJourneyDate }, days)
        // The booked day holds its two seeded rides (a plan per seat): 08:00 out (its journey marked booked) and 17:45 back.
        val booked = days.single { it.hasActivePlans }
        // Both seats' outbound plans use one journey, and the same holds for the return.
        assertEquals(1, booked.outboundPlans.map { it.journeyId }.distinct().size)
        assertEquals(1, booked.returnPlans.map { it.journeyId }.distinct().size)
        assertTrue(booked.journeyItems.single { it.booked }.departureDate.let {
            // The booked departure is checked in UTC, so the device time zone does not affect the
            // hour.
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = it }.get(Calendar.HOUR_OF_DAY) == 8
        })
    }

    @Test
    fun optingADayInAndOutThroughTheEditScreen() {
        // Needs a day with no plans and with at least one journey to opt into in each direction.
        val day = days().first { !it.hasActivePlans && it.journeyItems.any { j -> j.canOptIn } && it.alternateJourneys.any { j -> j.canOptIn } }
        val out = day.journeyItems.first { it.canOptIn }
        val back = day.alternateJourneys.last { it.canOptIn }

        val edit = editDay(day)
        edit.outbound.selectedJourney.value = out
        edit.inbound.selectedJourney.value = back
        edit.onSaveClicked()
        awaitUntil { edit.navigation.value != null }
        assertEquals(NavigationEvent.Back, edit.navigation.value)
        // The server now holds plans for both chosen journeys.
        assertTrue(plans().map { it.journey.id }.containsAll(listOf(out.journey_id, back.journey_id)))

        // The day is booked now; cancelling it after the dialog opts both rides out again.
        val bookedDay = days().single { it.journeyOptions.date == day.journeyOptions.date }
        assertTrue(bookedDay.hasActivePlans)
        val cancel = editDay(bookedDay)
        // On a booked day, the primary button cancels the day.
        cancel.onPrimaryButtonClicked()
        awaitUntil { cancel.navigation.value != null }
        // Neither chosen journey has a plan left.
        assertTrue(plans().none { it.journey.id == out.journey_id || it.journey.id == back.journey_id })
    }

    @Test
    fun changingADayOntoAFullDepartureKeepsTheDayAndSaysWhy() {
        // The seeded group booking leaves one seat on the 07:30 before the booked day's 08:00; the pass has two.
        val day = days().single { it.hasActivePlans }
        val booked = day.journeyItems.single { it.booked }
        val edit = editDay(day)
        // 30 * 60_000 ms is 30 minutes, so this picks the 07:30 departure before the booked 08:00.
        edit.outbound.selectedJourney.value = day.journeyItems.single { it.departureDate.time == booked.departureDate.time - 30 * 60_000 }
        edit.onSaveClicked()
        awaitUntil { edit.errorMessage.value != null }
        // The refusal shows as the resource error_string_error_8008.
        assertEquals(R.string.error_string_error_8008, edit.errorMessage.value)
        // Refused, the change changed nothing: both seats keep the 08:00.
        assertEquals(2, plans().count { it.journey.id == booked.journey_id })
    }

    @Test
    fun changingARecurringRideOffersThatRideDirectionsDepartures() = runBlocking {
        // first() throws if there is no upcoming ride for pp-heathrow-next.
        val ride = app.service.getUpcomingRides().productData.first { it.productPurchaseId == "pp-heathrow-next" }.toTravelPlan()
        // Asks for journeys between the ride's own pick-up and drop-off; dropOff!! throws if the
        // ride has none.
        val options = GetEligibleJourneysForProductPurchaseUseCaseImpl(app.service)(ride, ride.pickup.stopId, ride.dropOff!!.stopId)
        // check() fails with the result's text if the call did not succeed.
        check(options is Result.Success) { "$options" }
        val journeys = options.data
        // The other departures of the ride's direction are listed as outbound ones (not swapped).
        assertTrue(journeys.eligibleOutBoundJourneys.isNotEmpty())
        assertTrue(journeys.eligibleOutBoundJourneys.all { it.type == JourneyType.OUTBOUND })
        // No return journeys are offered for a single direction.
        assertTrue(journeys.eligibleReturnJourneys.isEmpty())
        // The ride itself is returned as the outbound journey.
        assertEquals(ride, journeys.outboundJourney)
        // The booking deadline comes back as 30 minutes.
        assertEquals(30, journeys.bookingDeadlineInMinutes)
    }
}

/*
 * Tests repeating one day of a pass over its week, through RepeatBookingViewModel backed by
 * EditBookingUseCaseImpl and the pass graph built on AppChain. The class logs the user in during
 * construction, builds the graph, and lazily loads the pass's days from
 * GetPelviRoItemsUseCaseImpl. Each test then fills the view model's fields as the repeat screen
 * would, optionally builds the day rows, and calls makeBookings. It waits on LiveData for
 * navigation back, an error message or an error dialog. plans() reads the server's travel plans
 * afterwards, so the checks see what was really booked.
 */
package co.meldelia.comsumer.travelpasses

import co.meldelia.comsumer.travelpasses.domain.GetPelviRoItemsUseCaseImpl
import co.meldelia.comsumer.travelpasses.domain.usecase.EditBookingUseCaseImpl
import co.meldelia.comsumer.travelpasses.ui.viewModel.ErrorDialogData
import co.meldelia.comsumer.travelpasses.ui.viewModel.JourneyItem
import co.meldelia.comsumer.travelpasses.ui.viewModel.RepeatBookingViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.extension.isSameDay
import co.meldelia.core.navigation.NavigationEvent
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Repeating a day's booking over its week (RepeatBookingViewModel -> EditBookingUseCaseImpl -> stand-in server). */
@RunWith(RobolectricTestRunner::class)
class RepeatBookingTest {
    private val app = AppChain()

    /**
     * Kotlin runs this block between the app and graph initializers, so the user is logged in
     * before PassGraph is built from app.
     */
    init {
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    private val graph = PassGraph(app)

    @After
    fun tearDown() = app.stop()

    /**
     * Lazy, so it first runs inside a test after login. The cast fails the test with a
     * ClassCastException if the use case returns anything but Result.Success.
     */
    private val days by lazy {
        (runBlocking { GetPelviRoItemsUseCaseImpl(graph.passes, graph.riders)(PassUseCasesTest.PASS) } as Result.Success).data
    }

    /**
     * Asks the server, not the view model, so an assertion on it proves whether a booking reached
     * the backend.
     */
    private fun plans() = runBlocking { app.service.getTravelPlansForPurchase(PassUseCasesTest.PASS, 100).productData }

    @Test
    fun aOneWayDayIsRepeatedAndBooked() {
        // A day without active plans and with an opt-in journey, so the new booking cannot clash
        // with one already held.
        val day = days.first { !it.hasActivePlans && it.journeyItems.any { j -> j.canOptIn } }
        val out = day.journeyItems.first { it.canOptIn }
        val viewModel = RepeatBookingViewModel(app.context, EditBookingUseCaseImpl(graph.passes), inert<TrackingService>(), graph.passes).apply {
            pelviRoName = day.pelviRoInfo.title
            pelviRoId = PassUseCasesTest.PASS
            requiredSeats = 2
            pelviRoItems = days
            pelviRoItemId = PassUseCasesTest.PASS
            outboundJourneyId = out.journey_id
            // Only an outbound leg is selected and inboundJourneyId stays unset, which is why no
            // day row is expected to show a return journey.
            selectedJourneyIds += out.journey_id
            // The rows arrive asynchronously on dayItems, hence the wait that follows.
            buildDayItems()
        }
        awaitUntil { viewModel.dayItems.value != null }
        // With no return leg chosen, no day shows a return row.
        assertTrue(viewModel.dayItems.value!!.all { it.returnJourney is JourneyItem.DontShow })

        viewModel.makeBookings()
        // Navigation back is the view model's sign that every booking succeeded.
        awaitUntil { viewModel.navigation.value == NavigationEvent.Back }
        assertTrue(plans().any { it.journey.id == out.journey_id })
    }

    @Test
    fun bookingOntoAFullDepartureShowsTheErrorAndMarksItFull() {
        // The seeded group booking leaves one seat on the 07:30 in two days; the pass needs two.
        val full = "j-cw-out@" + SimpleDateFormat("yyyyMMdd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Calendar.getInstance().apply { add(Calendar.DATE, 2) }.time) + "0730"
        // single throws unless exactly one day holds the departure, built as the UTC yyyyMMdd two
        // days ahead followed by 0730.
        val day = days.single { it.journeyItems.any { j -> j.journey_id == full } }
        val back = day.alternateJourneys.first { it.canOptIn }
        // Set up as RepeatBookingFragment does from the pass and the day the user repeats.
        val viewModel = RepeatBookingViewModel(app.context, EditBookingUseCaseImpl(graph.passes), inert<TrackingService>(), graph.passes).apply {
            pelviRoName = day.pelviRoInfo.title
            pelviRoId = PassUseCasesTest.PASS
            // The sum of seats over the selected passenger types; two types of one seat each give
            // 2, more than the one seat left.
            requiredSeats = day.pelviRoInfo.passenger_types_selected.sumOf { it.seats }
            pelviRoItems = days
            pelviRoItemId = PassUseCasesTest.PASS
            outboundJourneyId = full
            inboundJourneyId = back.journey_id
            selectedJourneyIds += listOf(full, back.journey_id)
            buildDayItems()
        }
        // Re-reads dayItems on every call, since the rows are replaced after the failed booking.
        fun theDay() = viewModel.dayItems.value!!.single { it.date.isSameDay(day.earliestJourneyDate) }
        awaitUntil { viewModel.dayItems.value != null }
        // The row is built from the loaded days, before the booking attempt, so the departure
        // still looks bookable here.
        assertTrue(theDay().selected && theDay().outboundJourney is JourneyItem.Bookable)

        viewModel.makeBookings()
        awaitUntil { viewModel.errorMessage.value != null }
        assertEquals(R.string.error_string_error_8008, viewModel.errorMessage.value)
        // The fresh seat counts mark the departure full and take it out of the selection; nothing was booked.
        assertTrue(theDay().outboundJourney is JourneyItem.NoSeats)
        // The full departure is dropped from the selection while the return leg's fate is not
        // asserted.
        assertFalse(full in viewModel.selectedJourneyIds)
        assertTrue(plans().none { it.journey.id == full || it.journey.id == back.journey_id })
    }

    @Test
    fun bookingADepartureThatHasLeftShowsTheBookingDeadline() {
        // Only the name is taken from this day; the booked journey is the past departure below.
        val day = days.first { !it.hasActivePlans && it.journeyItems.any { j -> j.canOptIn } }
        // Yesterday's 08:00 is past its booking deadline: the server answers 8027.
        val gone = "j-cw-out@" + SimpleDateFormat("yyyyMMdd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time) + "0800"
        // No day rows and no seat count are set up: makeBookings sends the selected id and the
        // server rejects it.
        val viewModel = RepeatBookingViewModel(app.context, EditBookingUseCaseImpl(graph.passes), inert<TrackingService>(), graph.passes).apply {
            pelviRoName = day.pelviRoInfo.title
            pelviRoId = PassUseCasesTest.PASS
            pelviRoItems = days
            pelviRoItemId = PassUseCasesTest.PASS
            selectedJourneyIds += gone
        }
        viewModel.makeBookings()
        awaitUntil { viewModel.errorDialogData.value is ErrorDialogData.Error }
        // The dialog carries the server's own deadline text rather than a local string resource.
        assertEquals("Bookings for this journey close 5 minutes before departure.", (viewModel.errorDialogData.value as ErrorDialogData.Error).message)
    }
}

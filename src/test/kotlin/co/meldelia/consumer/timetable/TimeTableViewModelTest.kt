/*
 * Builds TimeTableViewModel through its generated factory, with the real eligible-stops and
 * timetable use cases over AppChain's service. That service is wrapped so every getTimetable call
 * records its departureDateGt. Dispatchers.Main is replaced by a StandardTestDispatcher on the
 * test's scheduler, so view-model coroutines run whenever runTest suspends; it is reset after each
 * test. The test waits for the stops, selects a pickup and a drop-off, and then waits for a
 * Results state. It checks the departures' stops, order and future dates and the lower time bound
 * each request sent, then expects a pair with the same stop at both ends to be flagged and leave
 * the list Empty.
 */
package co.meldelia.consumer.timetable

import androidx.lifecycle.SavedStateHandle
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.timetable.mapper.LiveTrackingMapper_Factory
import co.meldelia.core.domain.mapper.TimeTableMapper_Factory
import co.meldelia.core.domain.model.TimeStop
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCaseImpl_Factory
import co.meldelia.core.domain.usecase.GetLocationFromAddressUseCase
import co.meldelia.core.domain.usecase.GetTimeTableUseCaseImpl_Factory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.inert
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Provider
import kotlin.time.Duration.Companion.seconds

/** A product's timetable (view model -> use cases -> Retrofit) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TimeTableViewModelTest {
    private val app = AppChain()
    private val asked = mutableListOf<String?>() // the departure_date_gt of each timetable request
    /**
     * Kotlin interface delegation forwards every call to app.service; only getTimetable is
     * overridden, and it records departureDateGt before passing it on unchanged.
     */
    private val recording = object : MeldeliaService by app.service {
        override suspend fun getTimetable(productId: String, departureLocationId: String, arrivalLocationId: String, departureDateGt: String?, arrivalDateLt: String?) =
            app.service.getTimetable(productId, departureLocationId, arrivalLocationId, departureDateGt.also { asked += it }, arrivalDateLt)
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        app.stop()
    }

    /**
     * Must run inside the TestScope, because setMain binds Dispatchers.Main to this test's
     * scheduler before the view model starts any work.
     */
    private fun TestScope.viewModel(productId: String): TimeTableViewModel {
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        val service = Provider<MeldeliaService> { recording }
        val factory = TimeTableViewModel_Factory(
            GetEligibleStopsForProductUseCaseImpl_Factory(service),
            GetTimeTableUseCaseImpl_Factory(service, TimeTableMapper_Factory.create()),
            Provider { inert<GetLocationFromAddressUseCase>() },
            Provider { inert<co.meldelia.core.navigation.Navigator>() },
            Provider { inert<co.meldelia.core.domain.repository.ProductRepository>() },
            LiveTrackingMapper_Factory.create(),
            Provider { inert<co.meldelia.core.tracking.TrackingService>() })
        // The product id reaches the view model only under the productId key.
        return TimeTableViewModel_Factory_Impl(factory).create(SavedStateHandle(mapOf("productId" to productId))) as TimeTableViewModel
    }

    @Test
    fun aStopPairListsItsDeparturesAndAnInvalidPairIsFlagged() = runTest(timeout = 60.seconds) { // the first test of a JVM loads the app's classes
        val vm = viewModel("p-heathrow")
        // Keyed by stop id, so stops can be picked by s-victoria, s-heathrow and s-kingscross.
        val stops = vm.stopsFlow.first { it.isNotEmpty() }.associateBy { it.id }
        Thread.sleep(1_000) // TimeFilter.Now is loaded by now: leave now asks from the time of the request, not from then
        // Truncated to whole seconds, so that a bound sent without fractions of a second, within
        // this same second, does not count as before it.
        val requested = Instant.now().truncatedTo(ChronoUnit.SECONDS)

        vm.selectStop(stops.getValue("s-victoria"), pickup = true)
        vm.selectStop(stops.getValue("s-heathrow"), pickup = false)
        // first waits past any loading states for the first Results.
        val days = (vm.listState.first { it is TimeTableListState.Results } as TimeTableListState.Results).timeTableDays
        val departures = days.flatMap { it.items }.map { it as TimeStop }

        assertFalse(vm.invalidCombination.value)
        // At least 3 times a day over 6 days makes 18 departures or more.
        assertTrue(departures.size >= 3 * 6) // 07:30, 12:00, 17:30 on the week of sales ahead
        assertTrue(departures.all { it.departureStopId.isNotEmpty() && it.departureDate.after(Date()) })
        assertTrue(departures.all { it.departureLocationId == "s-victoria" && it.arrivalLocationId == "s-heathrow" })
        // Comparing with a sorted copy checks that the list already arrives in departure order.
        assertEquals(departures.sortedBy { it.departureDate }, departures)
        // Every recorded request must have carried a bound no earlier than requested; a null bound
        // would make Instant.parse throw.
        assertTrue(asked.isNotEmpty() && asked.all { !Instant.parse(it).isBefore(requested) })

        // The same stop at both ends shares no trip: flagged, nothing listed.
        vm.selectStop(stops.getValue("s-kingscross"), pickup = true)
        vm.selectStop(stops.getValue("s-kingscross"), pickup = false)
        // Read straight after the second selection, with no waiting, so the flag has to be set
        // synchronously.
        assertTrue(vm.invalidCombination.value)
        assertEquals(TimeTableListState.Empty, vm.listState.value)
    }
}

/*
 * Builds the live tracking view model from its generated factories over the AppChain's service and
 * market repository, then follows its view state while the poller and timeline fetch from the test
 * server. The poller dispatcher and the Main dispatcher both run on the test scheduler, so pauses
 * between polls pass in virtual time, while vehicle movement needs real time to pass. The tests
 * cover a moving vehicle on a current run, a run from yesterday that ends polling as completed,
 * and a timeline request that fails once before it succeeds.
 */
package com.meldelia.livetracking

import androidx.lifecycle.SavedStateHandle
import co.meldelia.api.model.response.trackingdata.WayStatus
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.di.DispatchersModule_ProvideDefaultDispatcherFactory
import co.meldelia.core.domain.mapper.TimelineMapper_Factory
import co.meldelia.core.domain.model.EligibleStop
import co.meldelia.core.domain.repository.TimelineDataRepository_Factory
import co.meldelia.testing.AppChain
import com.meldelia.livetracking.data.LiveTrackingDataRepository_Factory
import com.meldelia.livetracking.data.LiveTrackingPollerParams
import com.meldelia.livetracking.di.LiveTrackingDataModule_ProvideLiveTrackingPollerFactory
import com.meldelia.livetracking.domain.GetLiveTrackingUseCase_Factory
import com.meldelia.livetracking.domain.GetTimelineGroupedByLoopIdUseCase_Factory
import com.meldelia.livetracking.domain.model.LiveTracking
import com.meldelia.livetracking.ui.LiveTrackingViewModel
import com.meldelia.livetracking.ui.LiveTrackingViewModel_Factory
import com.meldelia.livetracking.ui.LiveTrackingViewModel_Factory_Impl
import com.meldelia.livetracking.ui.LiveTrackingViewState
import com.meldelia.livetracking.ui.TripStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * Live tracking of a journey vehicle (view model -> poller and timeline -> Retrofit) against the
 * stand-in server, whose vehicle positions follow its real clock. The poller's 10 s pause runs on
 * virtual time. The Stratford <-> Canary Wharf shuttle (every 30 min, 25 min long) always has a run
 * on the road.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTrackingViewModelTest {
    private val app = AppChain()

    @After
    fun tearDown() {
        // Undoes the Main dispatcher set in viewModel before the server and database close.
        Dispatchers.resetMain()
        app.stop()
    }

    /**
     * Builds a new poller on a dispatcher that shares the test scheduler, so its waits advance
     * with runTest's virtual clock.
     */
    private fun TestScope.poller() = LiveTrackingDataModule_ProvideLiveTrackingPollerFactory(
        LiveTrackingDataRepository_Factory.create(Provider { app.service }), Provider { StandardTestDispatcher(testScheduler) })

    private fun TestScope.viewModel(journey: String, start: ZonedDateTime, service: MeldeliaService = app.service): LiveTrackingViewModel {
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        val timeline = GetTimelineGroupedByLoopIdUseCase_Factory(
            TimelineDataRepository_Factory(TimelineMapper_Factory.create(), Provider { service }, Provider { app.markets }),
            DispatchersModule_ProvideDefaultDispatcherFactory.create())
        val poller = poller()
        val factory = LiveTrackingViewModel_Factory(timeline, GetLiveTrackingUseCase_Factory(Provider { poller.get() }))
        val iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        // Only the outbound journey goes from Stratford to the wharf; any other id is taken as the
        // return leg.
        val (from, to) = if (journey == "j-cw-out") "s-stratford" to "s-wharf" else "s-wharf" to "s-stratford"
        // The arrival time is the departure plus the 25 minute run.
        val handle = SavedStateHandle(mapOf(
            "journeyVehicleId" to runId(journey, start),
            "pickup" to stop(from), "drop_off" to stop(to),
            "departure_date_time" to start.format(iso), "arrival_date_time" to start.plusMinutes(25).format(iso)))
        return LiveTrackingViewModel_Factory_Impl(factory).create(handle) as LiveTrackingViewModel
    }

    private fun stop(id: String) = EligibleStop(id, id, 0.0, 0.0, id, id, true, true, "", emptyList(), emptyList())

    /**
     * The id has minute precision: a run starting at 09:30 ends its id in "0930" after the date
     * digits.
     */
    private fun runId(journey: String, start: ZonedDateTime) =
        journey + "@" + start.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))

    @Test
    fun showsTheVehicleMovingOnTheMap() = runTest {
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        // Rounds down to the last :00 or :30. With now at 10:40 that gives 10:30, 600 s in, which
        // is under the 1440 s limit, so the outbound run from 10:30 is used. At 10:56 it is 1560 s
        // in, so the return run from 10:45 is used instead, 11 minutes into it.
        val halfHour = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(if (now.minute >= 30) 30 else 0)
        val vm = if (ChronoUnit.SECONDS.between(halfHour, now) < 24 * 60) viewModel("j-cw-out", halfHour)
        else viewModel("j-cw-ret", halfHour.plusMinutes(15))

        // Waits past any early states until one carries a vehicle registration, so the comparison
        // starts from real trip data.
        val first = vm.viewState.first { it is LiveTrackingViewState.InProgress && it.liveTrackingUi.pinStatesUi.tripInfo?.registrationNumber?.isNotEmpty() == true }
                as LiveTrackingViewState.InProgress
        // A real sleep is used, since a delay on the test scheduler would not move the server's
        // clock.
        Thread.sleep(1000) // the server's clock moves the vehicle on
        val next = vm.viewState.first { it is LiveTrackingViewState.InProgress && it.liveTrackingUi.data != first.liveTrackingUi.data }
                as LiveTrackingViewState.InProgress

        assertEquals(WayStatus.ONGOING, next.liveTrackingUi.data.wayStatus)
        // On the way from the pick-up the sheet reads "Drop-off at".
        assertEquals(TripStatus.MIDWAY, next.liveTrackingUi.pinStatesUi.tripInfo?.tripStatus)
        assertNotEquals(first.liveTrackingUi.currentBusLocation, next.liveTrackingUi.currentBusLocation)
        // The vehicle moves between updates, but the drop-off pin stays where it was.
        assertEquals(first.liveTrackingUi.pinStatesUi.dropOffLocation, next.liveTrackingUi.pinStatesUi.dropOffLocation)
    }

    @Test
    fun stopsPollingOnceTheTripIsCompleted() = runTest {
        // Midnight UTC yesterday puts the whole 25 minute run in the past, so the run is over by
        // now.
        val yesterday = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS).minusDays(1)
        val vm = viewModel("j-cw-out", yesterday)

        val done = vm.viewState.first { it is LiveTrackingViewState.Completed && it.liveTrackingUi.pinStatesUi.stopPooling }
                as LiveTrackingViewState.Completed
        assertNull(done.liveTrackingUi.currentBusLocation)

        // The poll flow ends after the completed update instead of asking again.
        val updates = mutableListOf<LiveTracking>()
        // runCatching keeps the exception that ends collect, so the test can check how the flow
        // stopped.
        val end = runCatching {
            poller().get().poll(LiveTrackingPollerParams(runId("j-cw-out", yesterday))).collect { updates += it }
        }.exceptionOrNull()
        assertEquals(listOf(WayStatus.COMPLETED), updates.map { it.wayStatus })
        assertTrue(end is CancellationException)
    }

    /** The timeline request fails once, as on a dropped connection; the next update asks again. */
    @Test
    fun aFailedTimelineRequestIsMadeAgain() = runTest {
        var failed = false
        // Every call goes through to the real service except the first getJourneyVehicleTimeline,
        // which throws once.
        val service = Proxy.newProxyInstance(MeldeliaService::class.java.classLoader, arrayOf(MeldeliaService::class.java)) { _, method, args ->
            if (method.name == "getJourneyVehicleTimeline" && !failed) {
                failed = true
                throw IllegalStateException("offline")
            }
            // Methods with no parameters receive null args, hence orEmpty.
            method.invoke(app.service, *args.orEmpty())
        } as MeldeliaService
        val vm = viewModel("j-cw-out", ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS).minusDays(1), service)

        val done = vm.viewState.first { it is LiveTrackingViewState.Completed && it.liveTrackingUi.pinStatesUi.stopPooling }
                as LiveTrackingViewState.Completed
        // Reaching the completed state with failed set shows the view model got past the thrown
        // request.
        assertTrue(failed)
        assertEquals(TripStatus.COMPLETED, done.liveTrackingUi.pinStatesUi.tripInfo?.tripStatus)
    }
}

package com.meldelia.livetracking

import co.meldelia.api.model.response.trackingdata.WayStatus
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.consumer.product.stubService
import com.meldelia.livetracking.data.LiveTrackingDataRepository_Factory
import com.meldelia.livetracking.data.LiveTrackingPollerParams
import com.meldelia.livetracking.di.LiveTrackingDataModule_ProvideLiveTrackingPollerFactory
import com.meldelia.livetracking.domain.GetLiveTrackingUseCase
import com.meldelia.livetracking.domain.GetLiveTrackingUseCase_Factory
import com.meldelia.livetracking.domain.model.LiveTracking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * Live tracking's polling (use case -> poller -> repository -> Retrofit) against the stand-in
 * server, whose vehicle positions follow its real clock. The poller's 10 s pause runs on virtual
 * time; the Canary Wharf shuttle (every 30 min, 25 min long) always has a run on the road.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTrackingPollingTest {
    private val server = StubServer.start()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(UrlProviderImpl.API_URL)
    }

    private fun useCase(dispatcher: CoroutineDispatcher): GetLiveTrackingUseCase {
        val poller = LiveTrackingDataModule_ProvideLiveTrackingPollerFactory(
            LiveTrackingDataRepository_Factory.create(stubService(server)), Provider { dispatcher })
        return GetLiveTrackingUseCase_Factory(Provider { poller.get() }).get()
    }

    private fun runId(journey: String, start: ZonedDateTime) =
        journey + "@" + start.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))

    /** The Stratford <-> Canary Wharf run on the road now (out leaves at :00/:30, back at :15/:45). */
    private fun runOnTheRoad(): String {
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        val halfHour = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(if (now.minute >= 30) 30 else 0)
        val minutes = ChronoUnit.SECONDS.between(halfHour, now) / 60.0
        return if (minutes < 24) runId("j-cw-out", halfHour) else runId("j-cw-ret", halfHour.plusMinutes(15))
    }

    @Test
    fun pollsTheVehicleAsItMoves() = runTest {
        val poller = useCase(StandardTestDispatcher(testScheduler)).liveTrackingPooling
        val updates = Channel<LiveTracking>(Channel.UNLIMITED)
        backgroundScope.launch { poller.poll(LiveTrackingPollerParams(runOnTheRoad())).collect { updates.send(it) } }

        val first = updates.receive()
        Thread.sleep(1000) // the server's clock moves the vehicle on
        val second = updates.receive()

        assertEquals(WayStatus.ONGOING, first.wayStatus)
        assertEquals(WayStatus.ONGOING, second.wayStatus)
        assertEquals(first.nextJourneyStopId, second.nextJourneyStopId)
        assertNotEquals(first.lastLocation, second.lastLocation)
    }

    @Test
    fun stopsPollingOnceTheTripIsCompleted() = runTest {
        val poller = useCase(StandardTestDispatcher(testScheduler)).liveTrackingPooling
        val yesterday = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS).minusDays(1)
        val updates = mutableListOf<LiveTracking>()

        val stop = runCatching {
            poller.poll(LiveTrackingPollerParams(runId("j-cw-out", yesterday))).collect { updates += it }
        }.exceptionOrNull()

        assertEquals(listOf(WayStatus.COMPLETED), updates.map { it.wayStatus })
        assertEquals(CancellationException::class.java, stop?.javaClass)
    }
}

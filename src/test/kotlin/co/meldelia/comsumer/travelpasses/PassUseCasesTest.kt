package co.meldelia.comsumer.travelpasses

import co.meldelia.comsumer.travelpasses.domain.usecase.CancelAutoTopUpUseCaseImpl
import co.meldelia.comsumer.travelpasses.domain.usecase.GetFollowersUseCaseImpl
import co.meldelia.comsumer.travelpasses.domain.usecase.GetRidesLeftForPelviRoUseCaseImpl
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.core.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Pass jobs that go from a use case straight to the service (rides left, auto top-up, followers). */
@RunWith(RobolectricTestRunner::class)
class PassUseCasesTest {
    private val server = StubServer.start()
    private val api = PassApi(server)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(UrlProviderImpl.API_URL)
    }

    @Test
    fun ridesLeftOnTheSeededPass() = runBlocking {
        val rides = GetRidesLeftForPelviRoUseCaseImpl(api.service)(PassApi.PASS)
        assertTrue(rides is Result.Success && (rides as Result.Success).data in 1..10)
        // An unknown pass fails instead of answering a count.
        assertTrue(GetRidesLeftForPelviRoUseCaseImpl(api.service)("pp-none") is Result.Fail)
    }

    @Test
    fun cancellingAutoTopUpTurnsItOff() = runBlocking {
        assertTrue(api.rawGet("/api/v2/travel-passes/${PassApi.PASS}/info").contains("\"top_up\":true"))
        assertTrue(CancelAutoTopUpUseCaseImpl(api.service)(PassApi.PASS) is Result.Success)
        assertTrue(api.rawGet("/api/v2/travel-passes/${PassApi.PASS}/info").contains("\"top_up\":false"))
    }

    @Test
    fun followersOfTheRider() = runBlocking {
        val followers = GetFollowersUseCaseImpl(api.service)() as Result.Success
        assertEquals(listOf("Frank"), followers.data.map { it.name })
    }
}

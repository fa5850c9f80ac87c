package co.meldelia.comsumer.travelpasses

import co.meldelia.api.model.PhoneNumber
import co.meldelia.comsumer.travelpasses.domain.usecase.AddFollowerUseCaseImpl
import co.meldelia.comsumer.travelpasses.domain.usecase.CancelAutoTopUpUseCaseImpl
import co.meldelia.comsumer.travelpasses.domain.usecase.EditBookingUseCaseImpl
import co.meldelia.comsumer.travelpasses.domain.usecase.GetRidesLeftForPelviRoUseCaseImpl
import co.meldelia.core.data.model.User
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl
import co.meldelia.core.data.repository.FollowerRepositoryImpl
import co.meldelia.core.data.repository.PelviRoRepositoryImpl
import co.meldelia.core.domain.usecase.RemoveFollowerUseCase
import co.meldelia.core.util.Result
import co.meldelia.testing.AppChain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pass jobs from their use cases down to the stand-in server, signed in as the owner of pp-commuter. */
@RunWith(RobolectricTestRunner::class)
class PassUseCasesTest {
    private val app = AppChain()
    /**
     * Login runs during construction. The cast fails at once if loginUser does not return
     * User.LoggedIn.
     */
    private val rider = runBlocking { app.users.loginUser("rider@example.com", "password123") } as User.LoggedIn
    private val followers = FollowerRepositoryImpl(app.service, Dispatchers.IO)
    /**
     * The same DAO goes to the data source and to the repository, so reads see what fetches store.
     */
    private val passes = app.database.pelviRoInfoDao().let {
        PelviRoRepositoryImpl(app.service, PelviRoInfoDataSourceImpl(app.service, it), it)
    }

    @After
    fun tearDown() = app.stop()

    /** The pass's "top_up" flag, which the app's models do not read. */
    private fun passInfo(): String {
        // The request reuses the token that login saved under ACCESS_TOKEN.
        val token = app.preferences.sharedPreferences.getString("ACCESS_TOKEN", null)
        // trimEnd drops a trailing slash from the server URL so the path is not joined with a
        // double slash.
        val request = Request.Builder().url(app.server.url().trimEnd('/') + "/api/v2/travel-passes/$PASS/info")
            .header("Authorization", "Bearer $token").build()
        // `use` closes the response, and the raw JSON body is returned for string matching.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun ridesLeftOnTheSeededPass() = runBlocking {
        val rides = GetRidesLeftForPelviRoUseCaseImpl(app.service)(PASS)
        // The seeded pass has between 1 and 10 rides left.
        assertTrue(rides is Result.Success && (rides as Result.Success).data in 1..10)
        // An unknown pass fails instead of answering a count.
        assertTrue(GetRidesLeftForPelviRoUseCaseImpl(app.service)("pp-none") is Result.Fail)
    }

    @Test
    fun theSeededPassAndItsSeats() = runBlocking {
        val pass = passes.getPelviRo(PASS)
        assertEquals("Commuter Pass", pass.title)
        assertTrue(pass.remainingRides in 1..10)
        // The rider owns exactly one pass, pp-commuter.
        assertEquals(listOf(PASS), passes.fetchTravelPasses().map { it.product_purchase_id })
        assertTrue(passes.observePelviRo(PASS).first().isNotEmpty())
    }

    @Test
    fun optingOutOfAJourneyTakesItOffThePass() = runBlocking {
        // Fetches up to 100 of the pass's travel plans. The nested runBlocking lets the helper be
        // called both inside and outside the test's coroutine.
        fun plans() = runBlocking { app.service.getTravelPlansForPurchase(PASS, 100).productData }
        // The last plan not yet completed is opted out, so a past ride is never targeted.
        val upcoming = plans().last { !it.completed }.travelPlanId
        // The plan id is passed in the fourth argument, the opt-out list. Every other argument
        // besides the pass and the user id is null.
        val result = EditBookingUseCaseImpl(passes)(PASS, null, null, arrayListOf(upcoming), null, rider.userData.id, null)
        // The message carries the result, so a Fail shows its contents.
        assertTrue("$result", result is Result.Success)
        assertTrue(plans().none { it.travelPlanId == upcoming })
    }

    @Test
    fun cancellingAutoTopUpTurnsItOff() = runBlocking {
        // The match depends on the server writing the flag with no spaces, as "top_up":true.
        assertTrue(passInfo().contains("\"top_up\":true"))
        assertTrue(CancelAutoTopUpUseCaseImpl(app.service)(PASS) is Result.Success)
        assertTrue(passInfo().contains("\"top_up\":false"))
    }

    @Test
    fun followersAreAddedAndRemoved() = runBlocking {
        // Frank is the only follower in the seed data.
        assertEquals(listOf("frank@example.com"), followers.getAllFollowers().map { it.email })

        val added = AddFollowerUseCaseImpl(app.service, followers)("Ann", "Lee", "ann@example.com", PhoneNumber("GB", 7700900123, 44))
        assertTrue(added.isSuccess)
        // followersList is refreshed after the add, with the new follower appended after the
        // existing one.
        assertEquals(listOf("frank@example.com", "ann@example.com"), followers.followersList.value.map { it.email })

        assertTrue(RemoveFollowerUseCase(followers).removeFollower(rider.userData.id, "frank@example.com").isSuccess)
        assertEquals(listOf("ann@example.com"), followers.followersList.value.map { it.email })
        // Removing one who is not there fails.
        assertTrue(RemoveFollowerUseCase(followers).removeFollower(rider.userData.id, "frank@example.com").isFailure)
    }

    companion object {
        /**
         * PassGraph and PassScreenTest also use this as their default pass id.
         */
        const val PASS = "pp-commuter"
    }
}

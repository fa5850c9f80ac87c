/*
 * Runs the rider repository against the test server after a login: listing riders through the use
 * case, saving a new rider and renaming it, then reading all three back both from the network call
 * and from the observed local flow. A profile update for an id the server does not know must come
 * back as Result.Fail.
 */
package co.meldelia.core.data.repository

import co.meldelia.core.data.model.Rider
import co.meldelia.core.domain.usecase.GetRiderListUseCaseImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.util.Result
import co.meldelia.testing.AppChain
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user's riders through the repository and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RiderRepositoryTest {
    private val app = AppChain()
    /**
     * Built directly with its constructor over the AppChain's service, user repository and Room
     * daos.
     */
    private val riders = RiderRepositoryImpl(
        app.service, GetUserUseCaseImpl(app.users), app.database.riderDao(), app.database.pelviRoInfoDao()
    )

    @After
    fun stop() = app.stop()

    @Test
    fun savedRiderIsListedAndRenamed() = runBlocking {
        app.users.loginUser("rider@example.com", "password123")
        assertEquals(listOf("Tom", "Tess"), (GetRiderListUseCaseImpl(riders)() as Result.Success).data.map { it.firstName })

        // Saving and then updating the same id checks that the update reaches the rider just
        // created; the later set holds the new first name, not the old one.
        assertTrue(riders.saveRiders(Rider("r-new", "Ann", "Lee", Date(0), false)).isSuccess)
        assertTrue(riders.updateRiderProfile("r-new", "Anna", "Lee", Date(0), "pt-child", true, false, emptyList(), "none").isSuccess)

        assertEquals(setOf("Tom", "Tess", "Anna"), riders.getRiders().getOrNull()!!.map { it.firstName }.toSet())
        assertEquals(3, riders.observeRiders().first().size)
    }

    @Test
    fun unknownRiderFails() = runBlocking {
        app.users.loginUser("rider@example.com", "password123")
        val result = riders.updateRiderProfile("r-missing", "X", "Y", Date(0), "pt-child", true, false, emptyList(), "none")
        assertTrue(result is Result.Fail)
    }
}

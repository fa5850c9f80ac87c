/*
 * Tests MyRidesViewModel's upcoming and completed tabs. Both use cases share one
 * TravelplanRepositoryImpl over the server's bookings and the in-memory travelplan DAO, plus the
 * user from GetUserUseCaseImpl. Signed in, the completed tab fills with completed default
 * bookings. Signed out, both tabs report empty.
 */
package co.meldelia.consumer.home

import co.meldelia.consumer.home.domain.usecase.GetNextRidesUseCaseImpl
import co.meldelia.consumer.home.domain.usecase.GetPastBookingsUseCaseImpl
import co.meldelia.consumer.home.ui.myrides.MyRidesViewModel
import co.meldelia.core.data.datasource.nextrides.BookingsDataSourceImpl
import co.meldelia.core.data.repository.TravelplanRepositoryImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.presentation.model.BookingPresentationModel
import co.meldelia.testing.AppChain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9: my rides, the upcoming and completed tabs, with their empty states. */
@RunWith(RobolectricTestRunner::class)
class MyRidesTest {
    private val app = HomeTestApp()

    @After
    fun tearDown() = app.close()

    private fun viewModel(): MyRidesViewModel {
        val user = GetUserUseCaseImpl(app.chain.users)
        // One repository for both use cases, so both tabs read the same bookings and cache.
        val rides = TravelplanRepositoryImpl(BookingsDataSourceImpl(app.service), app.db.travelplanDao())
        return MyRidesViewModel(GetNextRidesUseCaseImpl(rides, user), GetPastBookingsUseCaseImpl(rides, user), AppChain.inert())
    }

    @Test
    fun pastRidesFillTheCompletedTab() {
        app.signIn()
        runBlocking { app.chain.users.loginUser("rider@example.com", "password123") }
        val vm = viewModel()
        // Only isCompletedEmpty is awaited; the reads of completedRides and isUpcomingEmpty right
        // after rely on those being set by then.
        assertEquals(false, vm.isCompletedEmpty.awaitValue())
        val completed = vm.completedRides.value!!
        assertTrue(completed.isNotEmpty())
        assertTrue(completed.all { it is BookingPresentationModel.Default && it.completed })
        assertEquals(false, vm.isUpcomingEmpty.value)
    }

    @Test
    fun signedOutBothTabsShowTheEmptyState() {
        // No signIn here, so the user use case sees no logged-in user and both tabs come out
        // empty.
        val vm = viewModel()
        assertEquals(true, vm.isCompletedEmpty.awaitValue())
        assertEquals(true, vm.isUpcomingEmpty.value)
    }
}

/*
 * Loads the first upcoming ride through the real travel-plan repository, then clicks its ticket
 * action on TravelPlanActionManagerImpl. The navigator and tracking service are inert objects that
 * append their method names to one shared list, and the test asserts the order of those calls.
 */
package co.meldelia.consumer.home

import co.meldelia.consumer.home.ui.nextrides.TravelPlanActionManagerImpl
import co.meldelia.core.data.datasource.nextrides.BookingsDataSourceImpl
import co.meldelia.core.data.repository.TravelplanRepositoryImpl
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.TrackingService
import co.meldelia.testing.AppChain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3: the ride card's ticket action on a booked ride is tracked and opens the ticket. */
@RunWith(RobolectricTestRunner::class)
class RideCardActionsTest {
    private val app = HomeTestApp().apply { signIn() }

    @After
    fun tearDown() = app.close()

    @Test
    fun ticketActionIsTrackedAndOpensTheTicket() {
        val ride = runBlocking {
            // first() throws if the server returns no upcoming rides, so the test needs at least
            // one booked ride.
            TravelplanRepositoryImpl(BookingsDataSourceImpl(app.service), app.db.travelplanDao()).getNextRides().first()
        }
        // Both inert dependencies write to this one list, so it keeps the order across them: the
        // tracking event must come before the navigation call.
        val calls = mutableListOf<String>()
        val actions = TravelPlanActionManagerImpl(
            AppChain.inert<Navigator>(calls), AppChain.inert<TrackingService>(calls), app.chain.markets, AppChain.inert()
        )
        actions.onTicketClicked(ride)
        assertEquals(listOf("trackEvent", "navigateToTravelPlanParent"), calls)
    }
}

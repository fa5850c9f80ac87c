/*
 * Loads the upcoming rides through the real repository and picks the ride bought with the
 * "pp-commuter" pass. TicketViewModel then builds its ticket using riders from
 * RiderRepositoryImpl. The same AESUtil instance given to the view model decrypts the ticket's
 * qrCode. The test compares the result with the plan's qrCode serialised by Gson, and checks the
 * rider name, product name and seat count.
 */
package co.meldelia.consumer.home

import co.meldelia.consumer.home.ui.ticket.TicketViewModel
import co.meldelia.core.data.datasource.nextrides.BookingsDataSourceImpl
import co.meldelia.core.data.repository.RiderRepositoryImpl
import co.meldelia.core.data.repository.TravelplanRepositoryImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.encryption.AESUtil
import co.meldelia.testing.AppChain
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28: the ticket of a booked ride carries its QR payload (encrypted), names the rider and counts the ride's seats. */
@RunWith(RobolectricTestRunner::class)
class TicketTest {
    private val app = HomeTestApp().apply { signIn() }

    @After
    fun tearDown() = app.close()

    @Test
    fun ticketShowsItsQrPayload() {
        val rides = runBlocking {
            TravelplanRepositoryImpl(BookingsDataSourceImpl(app.service), app.db.travelplanDao()).getNextRides()
        }
        // One card per ride: the pass's ride holds both its seats (Rita's and Tom's).
        assertEquals(rides.size, rides.map { it.travelPlans.first().journeyId }.distinct().size)
        // first throws if no ride was bought with the "pp-commuter" purchase.
        val ride = rides.first { it.travelPlans.first().purchaseId == "pp-commuter" }
        val aes = AESUtil()
        val riders = RiderRepositoryImpl(app.service, GetUserUseCaseImpl(app.chain.users), app.db.riderDao(), app.db.pelviRoInfoDao())
        // Two dependencies are inert; only the encryption and the rider repository do real work.
        val vm = TicketViewModel(aes, AppChain.inert(), AppChain.inert(), riders)
        vm.load(ride)
        val ticket = vm.ticket.awaitValue() as TicketViewModel.State

        val plan = ride.travelPlans.first()
        // The payload must be exactly the Gson JSON of the plan's qrCode once decrypted with the
        // same AESUtil.
        assertEquals(Gson().toJson(plan.qrCode), aes.decrypt(ticket.qrCode))
        assertEquals(plan.passengerName, ticket.name)
        assertEquals(plan.productName, ticket.productName)
        // passengers is the seat count as a string; this ride holds two seats.
        assertEquals("2", ticket.passengers)
    }
}

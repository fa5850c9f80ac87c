/*
 * Checks that RiderTicketViewModel, fed a purchase id, yields one ticket per seat with the rider's
 * name, its own QR code and the given product name.
 */
package co.meldelia.comsumer.travelpasses

import co.meldelia.comsumer.travelpasses.ui.viewModel.RiderTicketViewModel
import co.meldelia.core.encryption.AESUtil
import co.meldelia.core.navigation.Navigator
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import co.meldelia.testing.AppChain.Companion.inert
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The boarding passes of pp-commuter (RiderTicketViewModel -> stand-in server). */
@RunWith(RobolectricTestRunner::class)
class RiderTicketTest {
    private val app = AppChain()

    @After
    fun tearDown() = app.stop()

    @Test
    fun oneTicketPerSeatWithItsRiderAndCode() {
        // Login must precede setPurchaseId, since the tickets are fetched for the signed-in user.
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
        val viewModel = RiderTicketViewModel(AESUtil(), inert<Navigator>(), app.service)

        // The name passed here becomes every ticket's productName, as the last assertion checks.
        viewModel.setPurchaseId(PassUseCasesTest.PASS, "Commuter Pass")
        awaitUntil { viewModel.ticketStates.value != null }

        val tickets = viewModel.ticketStates.value!!
        // The holder rides on the adult seat, Tom on the child seat; each ticket has its own code.
        assertEquals(listOf("Rita Rider", "Tom Rider"), tickets.map { it.name })
        // Two distinct codes for two tickets means no code is shared.
        assertEquals(2, tickets.map { it.qrCode }.distinct().size)
        assertEquals(setOf("Commuter Pass"), tickets.map { it.productName }.toSet())
    }
}

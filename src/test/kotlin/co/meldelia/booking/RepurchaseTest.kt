package co.meldelia.booking

import androidx.lifecycle.viewModelScope
import co.meldelia.api.model.Amount
import co.meldelia.booking.ui.repurchase
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.PelviRo
import co.meldelia.core.data.model.Ride
import co.meldelia.core.domain.model.RepurchaseSelectedConcession
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.navigation.params.BookingNavigationParams
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Buying a held travel pass again from the rides list: the booking form goes straight to checkout
 * with the saved tier and passengers (signed in as rider@example.com, who holds the 10-ride pass).
 */
@RunWith(RobolectricTestRunner::class)
class RepurchaseTest {
    private val app = AppChain()
    private val pass = PelviRo(
        "tp-commuter", "Commuter Pass", emptyList(), emptyList(), "commuter-pass", emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), "", "", "", "", "", "", Ride.Type.TRAVEL_PASS, false, "", "m-london", false, false, true, true,
        true, null, 4, true, true, "b-citylink", true, true
    )

    init {
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    @After
    fun tearDown() = app.stop()

    private fun repurchaseOf(tierId: String) = BookingNavigationParams.Repurchase(
        productId = "tp-commuter", price = Amount(8000L, "GBP", null, "£", 2, "left"), tierId = tierId, marketId = "m-london",
        variantId = null, label = "Monthly unlimited", items = listOf(RepurchaseSelectedConcession(1, null, "pt-adult")),
        market = "m-london", pickupLocation = null, pickupStopId = "s-stratford", dropoffLocation = null,
        tierName = "Monthly unlimited", isFlexible = true, startDate = null, endDate = null, isReturn = true
    )

    @Test
    fun repurchaseGoesStraightToCheckoutWithTheSavedTier() {
        val viewModel = bookingViewModel(app, pass)
        viewModel.viewModelScope.launch { viewModel.repurchase(repurchaseOf("tier-month"), pass) }
        awaitUntil { viewModel.navigationEvents.value != null }

        val directions = (viewModel.navigationEvents.value as NavigationEvent.NavigateTo).directions
        assertEquals(R.id.action_global_checkOutFragmentRepurchase, directions.actionId)
        val reservation = directions.arguments.getSerializable("reservation") as co.meldelia.booking.domain.model.Reservation
        // The checkout shows what the server reserved for the saved tier and passenger.
        val reserved = runBlocking { app.service.getReservation(reservation.reservationId).data }
        assertEquals(reserved.original_amount.amount, reservation.price.amount)
        assertTrue(reservation.price.amount > 0)
    }

    @Test
    fun repurchasingThePassHeldOpensAlreadyPurchased() {
        // The rider already holds the 10-ride tier from Stratford: the server answers 13047.
        val viewModel = bookingViewModel(app, pass)
        viewModel.viewModelScope.launch { viewModel.repurchase(repurchaseOf("tier-10"), pass) }
        awaitUntil { viewModel.navigationEvents.value != null }

        val directions = (viewModel.navigationEvents.value as NavigationEvent.NavigateTo).directions
        assertEquals(R.id.action_global_alreadyPurchasedFragment, directions.actionId)
        assertEquals("pp-commuter", directions.arguments.getString("productPurchaseId"))
    }
}

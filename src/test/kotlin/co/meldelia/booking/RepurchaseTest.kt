package co.meldelia.booking

import androidx.lifecycle.viewModelScope
import co.meldelia.api.model.Amount
import co.meldelia.api.model.SelectedConcession
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase
import co.meldelia.booking.ui.repurchase
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.PelviRo
import co.meldelia.core.domain.repository.ProductRepositoryImpl
import co.meldelia.core.domain.model.RepurchaseSelectedConcession
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.navigation.params.BookingNavigationParams
import co.meldelia.core.util.Result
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
 * Topping up the travel pass held from the rides list: the booking form goes straight to checkout
 * with the saved tier and passengers; buying the tier held again on its route opens "already
 * purchased" (signed in as rider@example.com, who holds the 10-ride pass Stratford - Wharf).
 */
@RunWith(RobolectricTestRunner::class)
class RepurchaseTest {
    private val app = AppChain()
    // The pass page as the rides list fetches it for the booking form (GetProductByIdUseCase).
    private val pass = runBlocking { ProductRepositoryImpl(app.service).getProduct("tp-commuter") }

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
    fun topUpOfTheTierHeldGoesStraightToCheckout() {
        assertTrue(pass is PelviRo)
        val viewModel = bookingViewModel(app, pass)
        viewModel.viewModelScope.launch { viewModel.repurchase(repurchaseOf("tier-10"), pass) }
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
    fun buyingTheTierHeldOnItsRouteOpensAlreadyPurchased() {
        // The form (select-rider screen) names pickup and drop-off: the server answers 13047 and the
        // form hands the failure on, as SelectRiderViewModel does.
        val viewModel = bookingViewModel(app, pass)
        val held = runBlocking {
            viewModel.createPelviRoReservationUseCase.execute(
                CreatePelviRoReservationUseCase.Params(
                    "tp-commuter", "tier-10", "s-stratford", "s-wharf", null, listOf(SelectedConcession(1, "Adult", "pt-adult", null))
                )
            )
        }
        viewModel.onCreateReservationFailed((held as Result.Fail).failure)
        awaitUntil { viewModel.navigationEvents.value != null }

        val directions = (viewModel.navigationEvents.value as NavigationEvent.NavigateTo).directions
        assertEquals(R.id.action_global_alreadyPurchasedFragment, directions.actionId)
        assertEquals("pp-commuter", directions.arguments.getString("productPurchaseId"))
        assertEquals("tp-commuter", directions.arguments.getString("productId"))
    }
}

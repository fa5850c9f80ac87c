/*
 * Checks the auto top-up view model for the test pass, wired to card use cases that call the
 * service and to the pass repository from PassGraph. Login happens in init, before the graph and
 * the view model are built. The test sets the pass id, waits until the selected card and the
 * quantity are both loaded, and then selects another card. Then it asks the service which cards
 * top up the pass.
 */
package co.meldelia.comsumer.travelpasses

import co.meldelia.comsumer.travelpasses.domain.usecase.CancelAutoTopUpUseCaseImpl
import co.meldelia.comsumer.travelpasses.domain.usecase.UpdateAutoTopUpCardUseCaseImpl
import co.meldelia.comsumer.travelpasses.ui.viewModel.AutoTopUpViewModel
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.domain.usecase.GetCreditCardsForUserUseCaseImpl
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import co.meldelia.testing.AppChain.Companion.inert
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Auto top-up of pp-commuter (AutoTopUpViewModel -> card use cases -> stand-in server). */
@RunWith(RobolectricTestRunner::class)
class AutoTopUpTest {
    private val app = AppChain()

    /**
     * Initializers and init blocks run in the order written, so the rider is logged in before
     * PassGraph and the view model below are created.
     */
    init {
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    private val graph = PassGraph(app)
    private val viewModel = AutoTopUpViewModel(
        CancelAutoTopUpUseCaseImpl(app.service),
        GetCreditCardsForUserUseCaseImpl(graph.getUser, inert<PaymentMethodRepository>(), app.service),
        UpdateAutoTopUpCardUseCaseImpl(app.service), graph.passes, app.markets
    )

    @After
    fun tearDown() = app.stop()

    @Test
    fun thePassCardIsShownAndAnotherCardTakesOver() {
        // An empty observer keeps selectedCreditCard active, so its value is filled in.
        viewModel.selectedCreditCard.observeForever { }
        viewModel.setProductPurchaseId(PassUseCasesTest.PASS)
        // Both values load on their own, so the test waits for both before asserting.
        awaitUntil { viewModel.selectedCreditCard.value != null && viewModel.productQuantity.value != null }
        assertEquals("card-rider-1", viewModel.selectedCreditCard.value!!.id)
        assertEquals(listOf("card-rider-1", "card-rider-2"), viewModel.availableCreditCards.value!!.map { it.id })
        // The pass's product quantity is 2, the same as its two seats.
        assertEquals(2, viewModel.productQuantity.value)

        // single() throws if card-rider-2 is not offered.
        viewModel.onCreditCardSelected(viewModel.availableCreditCards.value!!.single { it.id == "card-rider-2" })
        awaitUntil { viewModel.selectedCreditCard.value!!.id == "card-rider-2" }
        // The server now tops the pass up from the chosen card only.
        val cards = runBlocking { app.service.getCreditCards("u-rider", "acct_london").body()!!.data }
        // The selection is written to the server: the old card no longer tops up the pass.
        assertEquals(listOf("card-rider-2"), cards.filter { PassUseCasesTest.PASS in it.product_purchases }.map { it.id })
    }
}

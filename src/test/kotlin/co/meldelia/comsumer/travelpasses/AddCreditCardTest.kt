/*
 * Checks that a card the payment provider refuses leaves the pass's auto top-up as it was. The
 * view model is wired to CreatePaymentMethodUseCaseImpl, which uses the app's service, markets,
 * pass repository, payment method DAO and the logged-in user. The init block logs the rider in
 * before any test runs. The test then submits the card, waits for an error message and asks the
 * service which cards top up the pass.
 */
package co.meldelia.comsumer.travelpasses

import co.meldelia.comsumer.travelpasses.domain.usecase.CreatePaymentMethodUseCaseImpl
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddCreditCardViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl
import co.meldelia.core.data.repository.PelviRoRepositoryImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.testing.AppChain
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A card for a pass's auto top-up that the payment provider refuses (AddCreditCardViewModel ->
 * CreatePaymentMethodUseCaseImpl -> the billing stand-in); the accepted case is AutoTopUpScreenTest.
 */
@RunWith(RobolectricTestRunner::class)
class AddCreditCardTest {
    private val app = AppChain()
    /**
     * The same pass DAO serves both the info data source and the repository, so both see one local
     * store.
     */
    private val passes = app.database.pelviRoInfoDao().let {
        PelviRoRepositoryImpl(app.service, PelviRoInfoDataSourceImpl(app.service, it), it)
    }
    private val viewModel = AddCreditCardViewModel(
        CreatePaymentMethodUseCaseImpl(
            app.context, app.markets, passes, app.service, app.database.paymentMethodDao(), GetUserUseCaseImpl(app.users)
        ),
        app.markets, passes
    ).apply { productPurchaseId = PassUseCasesTest.PASS }

    init {
        // Runs after the property initializers above, because the user is only read when a card is
        // submitted.
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Every card built here shares the same expiry and CVC, so the number is the only thing that
     * differs between cards.
     */
    private fun card(number: String) = PaymentMethodCreateParams.create(
        PaymentMethodCreateParams.Card.Builder().setNumber(number).setExpiryMonth(12).setExpiryYear(2031).setCvc("123").build()
    )

    /** The ids of the cards that top up the pass (on the London payment account). */
    private fun topUpCards() = runBlocking {
        // Reads the account's cards straight from the service, and body()!! throws if the response
        // has no body. Only the cards whose product_purchases name the pass are kept.
        app.service.getCreditCards("u-rider", "acct_london").body()!!.data
            .filter { PassUseCasesTest.PASS in it.product_purchases }.map { it.id }
    }

    @Test
    fun aCardTheProviderRefusesShowsTheErrorAndChangesNothing() {
        viewModel.onAddCardClicked(card("4000 0566 5566 5557"), "Rita Rider", "E15 1AA")
        // awaitUntil polls until the asynchronous submit has set an error.
        AppChain.awaitUntil { viewModel.errorMessage.value != null }

        assertEquals(R.string.error_string_error_unknown, viewModel.errorMessage.value)
        // The pass still tops up from its existing card only, so the refused card was neither
        // stored nor linked.
        assertEquals(listOf("card-rider-1"), topUpCards())
    }
}

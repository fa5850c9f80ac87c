/*
 * Checks that fetching one account's cards through the repository replaces the signed-in user's
 * stored cards for that account and leaves the cards stored under another account alone. The
 * repository is built from its generated factory over the shared AppChain, so it reads the user
 * from app.users and writes to the same dao the assertions read.
 */
package co.meldelia.core.data.repository

import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.testing.AppChain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user's saved cards, fetched from the stand-in server into the device's store. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodRepositoryTest {
    private val app = AppChain()
    private val dao = app.database.paymentMethodDao()
    /**
     * Each provider lambda returns the AppChain's own objects, so the repository writes into dao
     * rather than into a second database.
     */
    private val cards = PaymentMethodRepositoryImpl_Factory({ GetUserUseCaseImpl(app.users) }, { app.service }, { dao }).get()

    @After
    fun stop() = app.stop()

    private fun stored(id: String, account: String) = PaymentMethod(
        id = id, userId = "u-rider", cardType = "visa", lastCardDigits = "4242", saveCard = true, defaultCard = false,
        expMonth = 12, expYear = 2030, productPurchases = null, stripeAccount = account
    )

    @Test
    fun fetchingAnAccountsCardsReplacesItsStoredCardsAndKeepsOtherAccounts() = runBlocking {
        app.users.loginUser("rider@example.com", "password123")
        dao.insert(arrayOf(stored("card-gone", "acct_london"), stored("card-dublin", "acct_dublin")))

        val fetched = listOf("card-rider-1", "card-rider-2")
        // Ids are sorted so the check ignores the order the rows come back in.
        assertEquals(fetched, cards.getPaymentMethodsForUser("acct_london").map { it.id }.sorted())
        assertEquals(fetched, dao.getPaymentMethods("u-rider", "acct_london").first().map { it.id }.sorted())
        assertEquals(listOf("card-dublin"), dao.getPaymentMethods("u-rider", "acct_dublin").first().map { it.id })
    }
}

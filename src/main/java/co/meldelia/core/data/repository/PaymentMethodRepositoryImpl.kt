/*
 * Serves the signed-in user's saved cards for one Stripe account from the local DAO and keeps that
 * store in step with the server. getPaymentMethodsForUser fetches the cards and replaces the
 * stored rows for that user and account. The DAO flow then feeds paymentMethodsForCurrentUser.
 * That flow merges the stored list with selectedMethodId, an in-memory choice shared with
 * addAndSelectPaymentMethod, so a non-empty list always comes out with at least one card selected:
 * the chosen id, else default cards, else the first card.
 */
package co.meldelia.core.data.repository

import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.dao.PaymentMethodDao
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.domain.usecase.GetUserUseCase

import javax.inject.Singleton

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

@ExperimentalCoroutinesApi
@Singleton
class PaymentMethodRepositoryImpl internal constructor(
    private val getUser: GetUserUseCase,
    private val service: MeldeliaService,
    private val paymentMethodDao: PaymentMethodDao
) : PaymentMethodRepository {
    /**
     * Starts as null and lives only in memory, so until a card is added the flow selects by
     * defaultCard; an id that no longer matches a stored card also falls back there.
     */
    private val selectedMethodId = MutableStateFlow<String?>(null)

    override fun paymentMethodsForCurrentUser(stripeAccount: String): Flow<List<PaymentMethod>> {
        val userId = getUser.getUserId()
        // Re-emits whenever the selection or the stored list changes. The isSelected flags are
        // rewritten in place on each emitted list.
        return combine(
            selectedMethodId,
            paymentMethodDao.getPaymentMethods(userId, stripeAccount)
        ) { selectedId, methods ->
            // Select the specified method or the default method
            methods.forEach { it.isSelected = (it.id == selectedId) }
            if (methods.none { it.isSelected }) {
                methods.forEach { it.isSelected = it.defaultCard }
            }
            // If no methods are selected then select the first one
            if (methods.none { it.isSelected }) {
                // Example: with no chosen id and no default among [a, b], card a is selected; an
                // empty list is emitted empty.
                methods.firstOrNull()?.isSelected = true
            }
            methods
        }
    }

    override suspend fun addAndSelectPaymentMethod(paymentMethod: PaymentMethod): PaymentMethod {
        paymentMethodDao.insert(arrayOf(paymentMethod))
        // Set after the insert, so the flow's next emissions select the new card.
        selectedMethodId.value = paymentMethod.id
        return paymentMethod
    }

    override suspend fun removePaymentMethod(methodId: String) {
        paymentMethodDao.deleteById(methodId)
    }

    override suspend fun getPaymentMethodsForUser(stripeAccountId: String): List<PaymentMethod> {
        return withContext(ioContext) {
            Timber.d("getPaymentMethodsForUser $stripeAccountId")
            val userId = getUser.getUserId()
            // Only this user's cards for this account are replaced, and only once the request has
            // returned a usable answer.
            val response = service.getCreditCards(userId = userId, paymentAccount = stripeAccountId)
            val body = response.body()
            // Both a 2xx status and a parsed body are needed; anything else falls through to the
            // error path below.
            if (response.raw().isSuccessful && body != null) {
                val savedMethods = body.data.map {
                    PaymentMethod(
                        id = it.id,
                        userId = userId,
                        cardType = it.brand,
                        lastCardDigits = it.last_four,
                        saveCard = true,
                        defaultCard = it.default,
                        storedPaymentId = it.id,
                        expMonth = it.exp_month.toInt(),
                        expYear = it.exp_year.toInt(),
                        productPurchases = it.product_purchases,
                        stripeAccount = stripeAccountId
                    )
                }
                // Deleting first drops cards the server no longer returns; the insert then stores
                // the fresh set.
                paymentMethodDao.deletePaymentMethods(userId, stripeAccountId)
                paymentMethodDao.insert(savedMethods.toTypedArray())
                return@withContext savedMethods
            }

            // A 404 means the user has no saved cards
            val e = HttpException(response)
            Timber.i(e.toString())
            // Any other status reaches the caller and leaves the stored cards as they were.
            if (response.code() != 404) {
                throw e
            }
            paymentMethodDao.deletePaymentMethods(userId, stripeAccountId)
            emptyList()
        }
    }
}

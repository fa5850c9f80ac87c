/*
 * Fetches the signed-in user's saved cards for a payment account and maps each one to a
 * PaymentMethod. A card is marked selected when it lists the given product purchase. All work runs
 * on the IO context. Failed responses, empty bodies and thrown exceptions all come back as
 * Result.Fail.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class GetCreditCardsForUserUseCaseImpl(
    private val getUserUseCase: GetUserUseCase,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val service: MeldeliaService
) : GetCreditCardsForUserUseCase {

    override suspend fun invoke(productPurchaseId: String, accountId: String): Result<List<PaymentMethod>> = try {
        withContext(ioContext) {
            // The user id is used in the request path and is also copied into every PaymentMethod
            // built below.
            val userId = getUserUseCase.getUserId()
            val response = service.getCreditCards(userId, accountId)
            val body = response.body()
            // An unsuccessful status or a null body ends the block early, with the failure derived
            // from the response.
            if (!response.isSuccessful || body == null) return@withContext Result.Fail(response.toFailure())
            // Every card is treated as saved (saveCard = true). The expiry month and year arrive
            // as text and are parsed with toInt. A non-numeric value throws NumberFormatException,
            // which the generic catch turns into a Fail.
            val cards = body.data.map {
                // isSelected is set after construction. For example, with productPurchaseId "p1",
                // a card whose product_purchases is ["p1", "p2"] is selected and a card with
                // ["p2"] is not.
                PaymentMethod(
                    id = it.id, userId = userId, cardType = it.brand, lastCardDigits = it.last_four,
                    saveCard = true, defaultCard = it.default, expMonth = it.exp_month.toInt(), expYear = it.exp_year.toInt(),
                    productPurchases = it.product_purchases, stripeAccount = accountId
                ).apply { isSelected = productPurchaseId in it.product_purchases }
            }
            Result.Success(cards)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Fail(e.toFailure())
    }
}

package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.util.Result

interface GetCreditCardsForUserUseCase {
    /**
     * The user's cards on the payment account; the cards that top up the pass productPurchaseId
     * are marked (isSelected).
     */
    suspend operator fun invoke(productPurchaseId: String, accountId: String): Result<List<PaymentMethod>>
}

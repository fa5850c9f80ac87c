package co.meldelia.core.domain.usecase

import co.meldelia.core.domain.model.RepurchaseOption
import co.meldelia.core.util.Result

interface GetRepurchaseOptionsByIdUseCase {
    /** The tiers the pass bought as productPurchaseId can be bought again with. */
    suspend fun getRepurchaseOptions(productId: String): Result<List<RepurchaseOption>>

    suspend operator fun invoke(productPurchaseId: String): Result<List<RepurchaseOption>> =
        getRepurchaseOptions(productPurchaseId)
}

package co.meldelia.core.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetRidersForProductPurchaseUseCase {
    /** The riders seated on the pass purchaseId with their passenger types; re-emits on changes. */
    suspend operator fun invoke(purchaseId: String): Flow<List<RiderWithPassengerType>>
}

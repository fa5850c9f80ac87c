package co.meldelia.core.domain.usecase

import co.meldelia.core.util.Result

/**
 * The businesses whose products the user has bought, with their contact details.
 */
interface GetPurchasedBusinessesUseCase {
    suspend fun getPurchasedBusinesses(): Result<List<ProductWithTransportManagerInfo>>
}

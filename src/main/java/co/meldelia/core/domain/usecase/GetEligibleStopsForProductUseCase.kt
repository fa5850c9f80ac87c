package co.meldelia.core.domain.usecase

import co.meldelia.core.domain.model.EligibleStop
import co.meldelia.core.util.Result

/**
 * The stops a product's journeys call at, each flagged as pickup and/or drop-off.
 */
interface GetEligibleStopsForProductUseCase {
    suspend operator fun invoke(productId: String): Result<List<EligibleStop>>
}

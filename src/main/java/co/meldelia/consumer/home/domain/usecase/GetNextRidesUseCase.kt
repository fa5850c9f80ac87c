package co.meldelia.consumer.home.domain.usecase

import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.util.Result

/**
 * The logged-in user's next rides; Failure.Unauthorized when nobody is logged in.
 */
interface GetNextRidesUseCase {
    suspend operator fun invoke(): Result<List<TravelPlanParent>>
}

package co.meldelia.consumer.home.domain.usecase

import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.util.Result

/**
 * The travel plan waiting for a rating, or null when there is none.
 */
interface GetTravelPlanForRatingUseCase {
    suspend operator fun invoke(): Result<TravelPlan?>
}

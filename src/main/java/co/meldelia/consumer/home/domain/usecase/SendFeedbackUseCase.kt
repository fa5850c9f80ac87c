package co.meldelia.consumer.home.domain.usecase

import co.meldelia.core.util.Result

/**
 * Stores a rating or report locally and sends it: ratingId is the new rating's id, travelPlanId
 * the travel plan's id and journeyVehicleId the journey vehicle's id, in the order the callers pass
 * them.
 */
interface SendFeedbackUseCase {
    suspend operator fun invoke(
        ratingId: String,
        travelPlanId: String,
        journeyVehicleId: String,
        rating: Int?,
        comment: String?
    ): Result<Unit>
}

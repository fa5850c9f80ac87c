package co.meldelia.consumer.home.domain.usecase

import co.meldelia.core.util.Result

/**
 * Stores a rating or report locally and sends it: tripId is the new rating's id, requestId the
 * travel plan's id and feedbackType the journey vehicle's id, in the order the callers pass them.
 */
interface SendFeedbackUseCase {
    suspend operator fun invoke(
        tripId: String,
        requestId: String,
        feedbackType: String,
        rating: Int?,
        comment: String?
    ): Result<Unit>
}

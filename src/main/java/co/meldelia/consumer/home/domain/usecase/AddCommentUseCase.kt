package co.meldelia.consumer.home.domain.usecase

import co.meldelia.core.util.Result

/**
 * Adds a comment to a rating already sent for a travel plan.
 */
interface AddCommentUseCase {
    suspend operator fun invoke(tripId: String, ratingId: String, comment: String): Result<Unit>
}

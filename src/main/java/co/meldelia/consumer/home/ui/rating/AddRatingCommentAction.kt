/*
 * Adds a comment to an existing rating, suspending until the use case returns and then posting
 * done.
 */
package co.meldelia.consumer.home.ui.rating

import co.meldelia.consumer.threading.scope
import kotlinx.coroutines.withContext
import timber.log.Timber

class AddRatingCommentAction(private val viewModel: RateJourneyViewModel) {
    suspend fun run() {
        Timber.d("Adding rating.")

        withContext(scope.coroutineContext) {
            // Set by RatingStateLoader only when a stored rating exists; throws if unset.
            val id = viewModel.ratingId.value!!

            viewModel.addCommentUseCase(viewModel.travelPlan.id, id, viewModel.commentText())
        }.also {
            viewModel.done.postValue(Unit)
        }
    }
}

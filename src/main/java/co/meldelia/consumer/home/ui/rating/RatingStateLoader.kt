/*
 * Reads the requested Nav from saved state, waits 300 ms, then either opens REPORT directly or
 * copies the plan's stored rating into the view model and opens RATE.
 */
package co.meldelia.consumer.home.ui.rating

import co.meldelia.consumer.home.ui.rating.RateJourneyViewModel.Nav
import kotlinx.coroutines.delay

class RatingStateLoader(private val viewModel: RateJourneyViewModel) {
    suspend fun run() {
        val state = viewModel.savedStateHandle.get<Nav?>("state")!! // state is suppose to always be found.

        delay(300)

        if (state == Nav.REPORT)
            return viewModel.navigate(state)

        val rating = viewModel.travelplanDao.getRating(viewModel.travelPlan.id)

        viewModel.isRated.value = rating != null
        viewModel.rating.value = rating?.rating
        viewModel.comment.value = rating?.comment
        // ratingId is left unchanged when no rating is stored.
        rating?.also { viewModel.ratingId.value = it.id }

        viewModel.navigate(Nav.RATE)
    }
}

/*
 * Sends a new rating with a fresh UUID in the background scope; done is posted from inside the
 * coroutine, so only after the send returns.
 */
package co.meldelia.consumer.home.ui.rating

import co.meldelia.consumer.threading.scope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

class SendRatingAction(private val viewModel: RateJourneyViewModel) {
    fun run() {
        Timber.d("Sending new rating.")

        scope.launch {
            val id = UUID.randomUUID().toString()
            val travelPlan = viewModel.travelPlan

            // Throws inside the coroutine when vehicleId is null.
            viewModel.sendFeedbackUseCase(id, travelPlan.id, travelPlan.vehicleId!!, viewModel.rating.value, viewModel.commentText())

            viewModel.done.postValue(Unit)
        }
    }
}

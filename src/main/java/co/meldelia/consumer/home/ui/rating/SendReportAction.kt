/*
 * Sends a report as feedback with no rating value, generating its UUID before launching the
 * coroutine.
 */
package co.meldelia.consumer.home.ui.rating

import co.meldelia.consumer.threading.scope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

class SendReportAction(private val viewModel: RateJourneyViewModel) {
    fun run() {
        Timber.d("Sending report.")

        val report = UUID.randomUUID().toString()

        scope.launch {
            val travelPlan = viewModel.travelPlan

            viewModel.sendFeedbackUseCase(report, travelPlan.id, travelPlan.vehicleId!!, null, viewModel.commentText())
        }.also {
            viewModel.done.postValue(Unit)
        }
    }
}

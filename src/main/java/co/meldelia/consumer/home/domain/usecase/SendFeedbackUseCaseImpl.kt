/*
 * Submits a rating and optional comment for a travel plan by marking the plan id as in flight,
 * saving the rating row locally and then sending it to the service. A failed response or a thrown
 * exception deletes that local row and returns Fail, while success keeps the row and returns
 * Success. A toast reports the outcome only when the comment has non-blank text. Cancellation
 * clears the in-flight id and is rethrown.
 */
package co.meldelia.consumer.home.domain.usecase

import android.content.Context
import android.widget.Toast
import co.meldelia.api.model.request.SendFeedbackRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import co.meldelia.consumer.threading.uiContext
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.dao.TravelplanDao
import co.meldelia.core.data.model.RatingEntity
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import java.util.Collections
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

@Singleton
class SendFeedbackUseCaseImpl(
    private val context: Context,
    private val service: MeldeliaService,
    private val travelplanDao: TravelplanDao
) : SendFeedbackUseCase {

    // Travel plan ids whose feedback request is still in flight
    val pendingRequestIds: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    override suspend fun invoke(
        ratingId: String,
        travelPlanId: String,
        journeyVehicleId: String,
        rating: Int?,
        comment: String?
    ): Result<Unit> {
        // The try covers the database insert, the network call and the toasts, so an exception
        // from any of them reaches the catch block.
        return try {
            withContext(ioContext) {
                val request = SendFeedbackRequest(
                    ratingId,
                    journeyVehicleId,
                    rating,
                    comment
                )
                // The id is added before the insert and the call, and it is removed at 52 or in
                // the catch block if either one throws.
                pendingRequestIds.add(travelPlanId)
                // The row is written before the request is sent and is deleted at 63 or 90 if
                // sending fails.
                travelplanDao.insertRatings(arrayOf(
                    RatingEntity(ratingId, rating, comment, journeyVehicleId, travelPlanId, false)
                ))
                // The same travelPlanId is sent with the request and written into the local
                // rating row.
                val response = service.sendFeedback(travelPlanId, request)
                pendingRequestIds.remove(travelPlanId)
                if (!response.isSuccessful) {
                    if (!comment.isNullOrBlank()) {
                        withContext(uiContext) {
                            Toast.makeText(
                                context,
                                R.string.toast_message_feedback_failed,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    travelplanDao.deleteRatingById(ratingId)
                    // The return exits only the IO block, which then yields this Fail value as the
                    // method's result.
                    return@withContext Result.Fail(response.toFailure())
                } else {
                    if (!comment.isNullOrBlank()) {
                        withContext(uiContext) {
                            Toast.makeText(
                                context,
                                R.string.toast_message_feedback_submitted,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    Result.Success(Unit)
                }
            }
        } catch (e: Exception) {
            // The id is removed before the cancellation check so that a cancelled call does not
            // leave it in the list.
            pendingRequestIds.remove(travelPlanId)
            // Rethrowing here skips the deletion below, so a cancelled call keeps its local rating
            // row.
            if (e is CancellationException) throw e
            if (!comment.isNullOrBlank()) {
                withContext(uiContext) {
                    Toast.makeText(
                        context,
                        R.string.toast_message_feedback_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // This deletion also runs when the insert itself threw.
            travelplanDao.deleteRatingById(ratingId)
            Result.Fail(e.toFailure())
        }
    }
}

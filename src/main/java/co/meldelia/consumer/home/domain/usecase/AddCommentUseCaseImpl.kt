package co.meldelia.consumer.home.domain.usecase

import android.content.Context
import android.widget.Toast

import co.meldelia.api.model.AddCommentRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import co.meldelia.consumer.threading.uiContext
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.dao.TravelplanDao
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Sends a feedback comment for a rating, mirrors it in the local travel plan store and shows a
 * toast on every outcome.
 */
class AddCommentUseCaseImpl(
    private val context: Context,
    private val service: MeldeliaService,
    private val travelplanDao: TravelplanDao
) : AddCommentUseCase {

    override suspend operator fun invoke(tripId: String, ratingId: String, comment: String): Result<Unit> {
        return try {
            // Network and DAO calls run on ioContext, and the toasts switch to uiContext because
            // Android shows a Toast only from the main thread.
            withContext(ioContext) {
                Timber.d("Updating rating with id $ratingId")
                val response = service.updateTravelPlanFeedback(tripId, ratingId, AddCommentRequest(comment))
                // updates travel plan locally before the server response is checked
                travelplanDao.updateRatingComment(ratingId, comment)

                if (response.isSuccessful){
                    withContext(uiContext) {
                        Toast.makeText(
                            context,
                            R.string.toast_message_feedback_submitted,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Result.Success(Unit)
                } else {
                    withContext(uiContext) {
                        Toast.makeText(
                            context,
                            R.string.toast_message_feedback_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // reverts the local update when the server response is not successful
                    travelplanDao.updateRatingComment(ratingId, null)
                    Result.Fail(response.toFailure())
                }
            }
        } catch (th: CancellationException) {
            throw th
        } catch (th: Exception) {
            // This runs for any exception other than cancellation in the block, including one from
            // the service call before the local write, so null is written in both cases.
            withContext(uiContext) {
                Toast.makeText(
                    context,
                    R.string.toast_message_feedback_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // reverts the local update when an exception is thrown
            travelplanDao.updateRatingComment(ratingId, null)
            Result.Fail(th.toFailure())
        }
    }
}

/*
 * Fetches the travel plan waiting to be rated from the API and maps it to a TravelPlan inside a
 * Result. The whole body runs on ioContext. A LoggedOut user state returns Unauthorized, and an
 * unsuccessful HTTP response becomes a Fail built from that response. Any thrown exception except
 * cancellation also becomes a Fail.
 */
package co.meldelia.consumer.home.domain.usecase

import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.data.model.User
import co.meldelia.core.domain.mapper.toTravelPlan
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import co.meldelia.api.service.MeldeliaService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class GetTravelPlanForRatingUseCaseImpl(
    private val service: MeldeliaService,
    private val getUser: GetUserUseCase
) : GetTravelPlanForRatingUseCase {

    override suspend operator fun invoke(): Result<TravelPlan?> {
        return try {
            withContext(ioContext) {
                Timber.d("Getting travleplan to rate...")

                if(getUser().tryReceive().getOrNull() is User.LoggedOut) {
                    return@withContext Result.Fail(Failure.Unauthorized)
                }

                val response = service.getPendingRating()

                // A successful response with no body, or a body with no data, still returns
                // Success, carrying a null travel plan.
                if (response.isSuccessful) {
                    val successfulResponse = response.body()
                    val travelplanData = successfulResponse?.data

                    val travelplan = travelplanData?.toTravelPlan()

                    return@withContext Result.Success(travelplan)
                }
                // Reached only for non-2xx responses, so the failure is built from the response
                // rather than from an exception.
                Result.Fail(response.toFailure())
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            Result.Fail(throwable.toFailure())
        }
    }
}

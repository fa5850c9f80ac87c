package co.meldelia.booking.domain.usecase

import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class GetPurchasedTravelPlansUseCaseImpl : GetPurchasedTravelPlansUseCase {
    override suspend fun invoke(userId: String): Result<List<TravelPlan>> {
        // Any exception other than cancellation raised inside the block is turned into Result.Fail
        // through toFailure instead of being thrown.
        return try {
            withContext(ioContext) {
                TODO()
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Result.Fail(ex.toFailure())
        }
    }
}

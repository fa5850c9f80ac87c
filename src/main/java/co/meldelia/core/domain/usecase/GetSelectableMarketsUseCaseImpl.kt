/*
 * Loads the markets from the repository on the IO context and wraps them in Success. Any exception
 * other than cancellation becomes Fail through toFailure.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.model.response.SimpleMarket
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * This will return the markets that can be selected by the Consumer.
 */
class GetSelectableMarketsUseCaseImpl(private val repository: MarketRepository):
        GetSelectableMarketsUseCase {
    override suspend operator fun invoke(): Result<List<SimpleMarket>> =
            try {
                withContext(ioContext) {

                    val markets = repository.loadMarket()
                    Result.Success(markets)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the caller's coroutine stops instead of
                // receiving a Fail result.
                throw e
            } catch (e: Exception) {
                Result.Fail(e.toFailure())
            }
}

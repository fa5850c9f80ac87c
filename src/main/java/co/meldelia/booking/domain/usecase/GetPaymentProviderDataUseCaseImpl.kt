package co.meldelia.booking.domain.usecase

import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.PaymentProviderData
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class GetPaymentProviderDataUseCaseImpl(
    private val marketRepository: MarketRepository
) : GetPaymentProviderDataUseCase {
    override suspend fun invoke(marketId: String): Result<PaymentProviderData> {
        return try {
            // The market lookup runs on ioContext, and any exception other than cancellation it
            // throws comes back as Result.Fail instead of propagating.
            withContext(ioContext) {
                val market = marketRepository.getMarketById(marketId)
                Result.Success(market.paymentProviderData)
            }
        }  catch (ex: CancellationException) {
            throw ex
        }  catch (ex: Exception) {
            Result.Fail(ex.toFailure())
        }
    }
}

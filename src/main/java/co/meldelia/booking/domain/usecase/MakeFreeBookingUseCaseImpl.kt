/*
 * Books a free product by creating a payment for the user, with no payment method or value token,
 * against the payment account of the product's market. The lookup, payment and tracking run on
 * ioContext. A success is tracked as a successful product view. Any other exception is mapped to a
 * Failure, turned into a message through the context, tracked as a failed view and returned as
 * Result.Fail.
 */
package co.meldelia.booking.domain.usecase

import android.content.Context

import co.meldelia.booking.domain.model.Payment
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result

import com.example.coreview.errors.getErrorMessage

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

@ActivityScope
class MakeFreeBookingUseCaseImpl(
    private val context: Context,
    private val product: Product,
    private val paymentRepository: PaymentRepositoryImpl,
    private val marketRepository: MarketRepository,
    private val trackingService: TrackingService
) : MakeFreeBookingUseCase {
    override suspend fun invoke(userId: String): Result<Payment> {
        return try {
            withContext(ioContext) {
                // The market is looked up first because the payment needs its provider account
                // name.
                val market = marketRepository.getMarketById(product.marketId)
                val payment = paymentRepository.createPayment(
                    paymentMethod = null,
                    userId = userId,
                    paymentProviderAccountName = market.paymentProviderData.accountName,
                    valueTokenId = null
                )
                val result = Result.Success(payment)
                trackingService.trackProductView(product, true, null)
                result
            }
        } catch (ex: CancellationException) {
            // Rethrown so that cancellation is neither tracked nor returned as a failure.
            throw ex
        } catch (ex: Exception) {
            val failure = ex.toFailure()
            val failureMessage = getErrorMessage(failure.code, context)
            trackingService.trackProductView(product, false, failureMessage)
            Result.Fail(failure)
        }
    }
}

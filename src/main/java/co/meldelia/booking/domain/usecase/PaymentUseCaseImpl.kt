/*
 * Pays with a card through the payment repository and reports the outcome to tracking. On every
 * call the market is looked up from the injected product's marketId, and its payment provider
 * account name is sent with the payment. Success tracks the product view as successful. Any other
 * exception becomes a Failure, which is tracked with a readable message and returned. Cancellation
 * is rethrown without tracking.
 */
package co.meldelia.booking.domain.usecase

import android.content.Context
import co.meldelia.booking.domain.model.Payment
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import com.example.coreview.errors.getErrorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Pays the current reservation with a card (new or stored), charged to the account of the
 * product's market. The answer may ask for an authentication step (3-D Secure).
 */
@ActivityScope
class PaymentUseCaseImpl(
    private val context: Context,
    private val product: Product,
    private val paymentRepository: PaymentRepositoryImpl,
    private val marketRepository: MarketRepository,
    private val trackingService: TrackingService
) {
    suspend operator fun invoke(paymentMethod: PaymentMethod, userId: String, autoTopUp: Boolean = false): Result<Payment> = try {
        withContext(ioContext) {
            // Because this runs inside the try, a failed market lookup is tracked and returned as
            // a failure in the same way as a failed payment.
            val market = marketRepository.getMarketById(product.marketId)
            val payment = paymentRepository.createPayment(
                paymentMethod = paymentMethod,
                userId = userId,
                paymentProviderAccountName = market.paymentProviderData.accountName,
                valueTokenId = null,
                autoTopUp = autoTopUp
            )
            trackingService.trackProductView(product, true, null)
            Result.Success(payment)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        val failure = ex.toFailure()
        // This runs in the caller's context, outside withContext. The message comes from the
        // failure code, resolved with the Android context.
        trackingService.trackProductView(product, false, getErrorMessage(failure.code, context))
        Result.Fail(failure)
    }
}

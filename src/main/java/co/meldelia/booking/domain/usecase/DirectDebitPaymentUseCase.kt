package co.meldelia.booking.domain.usecase

import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Buy now, pay later: the travel pass purchase is paid in monthly BACS Direct Debit instalments
 * from the mandate (payment method) given.
 */
class DirectDebitPaymentUseCase(
    private val paymentRepository: PaymentRepositoryImpl
) {
    suspend operator fun invoke(
        productPurchaseId: String,
        reservationId: String,
        paymentMethodId: String,
        months: Int
    ): Result<Unit> = try {
        withContext(ioContext) {
            paymentRepository.buyNowPayLater(productPurchaseId, reservationId, paymentMethodId, months)
            Result.Success(Unit)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Result.Fail(ex.toFailure())
    }
}

package co.meldelia.booking.domain.usecase

import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * The client secret of a payment intent for the reservation, which the Direct Debit screens hand
 * to the provider.
 */
class GetPaymentIntentUseCase(
    private val paymentRepository: PaymentRepositoryImpl
) {
    suspend operator fun invoke(reservationId: String): Result<String> = try {
        withContext(ioContext) {
            Result.Success(paymentRepository.createPaymentIntent(reservationId))
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Result.Fail(ex.toFailure())
    }
}

package co.meldelia.booking.domain.usecase

import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The user's cards on a payment account: fetched from the backend into the local store, then read
 * from it (cards created on this device but not saved to the profile are included).
 */
class GetPaymentMethodsForUserUseCaseImpl(
    private val paymentMethodRepository: PaymentMethodRepository
) : GetPaymentMethodsForUserUseCase {
    override suspend fun invoke(stripeAccountId: String): Result<List<PaymentMethod>> = try {
        withContext(ioContext) {
            paymentMethodRepository.getPaymentMethodsForUser(stripeAccountId)
            Result.Success(paymentMethodRepository.paymentMethodsForCurrentUser(stripeAccountId).first())
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Result.Fail(ex.toFailure())
    }
}

package co.meldelia.booking.domain.usecase

import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import com.stripe.android.Stripe
import com.stripe.android.createPaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Sets up a BACS Direct Debit mandate: the bank details become a payment method at the provider
 * whose id the monthly payments are drawn on.
 */
class GetConfirmBacsDebitSetupUseCase {
    suspend operator fun invoke(stripe: Stripe, params: PaymentMethodCreateParams): Result<String> = try {
        withContext(ioContext) {
            Result.Success(stripe.createPaymentMethod(params).id!!)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Result.Fail(ex.toFailure())
    }
}

/*
 * Sends a ConfirmPaymentRequest built from a RequiresAction payment, together with the product's
 * market id, and maps the answer to a Result. A missing payment id, a refused call or any other
 * exception becomes Result.Fail. Only coroutine cancellation escapes.
 */
package co.meldelia.booking.domain.payment.usecase

import co.meldelia.api.model.request.ConfirmPaymentRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.booking.domain.model.Payment
import co.meldelia.core.data.model.PaymentProvider
import co.meldelia.core.data.model.Product
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Tells the backend that a payment that required authentication is now authenticated, so the
 * reservation is completed.
 */
@ActivityScope
class ConfirmPaymentUseCaseStripe(
    private val product: Product,
    private val service: MeldeliaService,
    private val paymentProvider: PaymentProvider<*>,
    private val paymentMethodRepository: PaymentMethodRepository
) {
    suspend operator fun invoke(payment: Payment.RequiresAction): Result<Payment> = try {
        // The payment id is payment.token. If it is null, the IllegalStateException is thrown
        // inside the try before any request is sent, and it ends as a Fail.
        val response = service.confirmPayment(
            ConfirmPaymentRequest(
                payment_id = payment.token ?: throw IllegalStateException("The payment has no id."),
                reservation_id = payment.reservationId,
                payment_account = payment.paymentProvider
            ),
            product.marketId
        )
        // A non-successful response becomes an HttpException, so it takes the same failure path.
        // The body is never read.
        if (!response.isSuccessful) throw HttpException(response)
        // Only the reservation id carries over: a RequiresAction for reservation r1 becomes
        // Payment.Success(r1).
        Result.Success(Payment.Success(payment.reservationId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Fail(e.toFailure())
    }
}

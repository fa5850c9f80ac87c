package co.meldelia.booking.domain.usecase

import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.util.Result

interface GetPaymentMethodsForUserUseCase {
    /** The stored cards of the user on the payment account. */
    suspend operator fun invoke(stripeAccountId: String): Result<List<PaymentMethod>>
}

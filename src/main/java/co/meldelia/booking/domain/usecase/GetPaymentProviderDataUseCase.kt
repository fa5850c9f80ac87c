package co.meldelia.booking.domain.usecase

import co.meldelia.core.data.model.PaymentProviderData
import co.meldelia.core.util.Result

interface GetPaymentProviderDataUseCase {
    /** The payment provider keys and account of a market. */
    suspend operator fun invoke(marketId: String): Result<PaymentProviderData>
}

package co.meldelia.booking.domain.usecase

import co.meldelia.booking.domain.model.Payment
import co.meldelia.core.util.Result

interface MakeFreeBookingUseCase {
    /** Completes a reservation whose amount is zero, without a payment method. */
    suspend operator fun invoke(userId: String): Result<Payment>
}

package co.meldelia.booking.domain.usecase

import co.meldelia.booking.domain.model.Reservation
import co.meldelia.core.util.Result

interface ApplyPromoCodeUseCase {
    /** Applies [promoCode] to the reservation; a null code clears it. */
    suspend fun applyPromoCode(reservation: Reservation, promoCode: String?): Result<Unit>
}

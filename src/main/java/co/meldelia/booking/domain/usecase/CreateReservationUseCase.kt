/*
 * Contract for reserving seats on one or more journeys. Callers get a Result holding either the
 * new reservation id or a failure, and the passenger types and alighting stop may be null.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.Amount
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.core.util.Result

interface CreateReservationUseCase {
    /** Reserves seats on the journeys given; answers the new reservation's id. */
    suspend operator fun invoke(
        bookingType: BookingType,
        journeyIds: List<String>,
        selectedBoardingStopId: String,
        price: Amount,
        selectedPassengerTypes: List<ConcessionsSelected>?,
        selectedAlightingStopId: String?
    ): Result<out String>
}

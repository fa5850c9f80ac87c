/*
 * Loads a reservation's details by id through the view model's use case and returns the result's
 * data; the supplied scope goes unused.
 */
package co.meldelia.booking.ui

import co.meldelia.api.model.response.ReservationDetail
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase
import kotlinx.coroutines.CoroutineScope

internal class ReservationDeferred(
    private val viewModel: BookingViewModel,
    private val reservationId: String
) : suspend (CoroutineScope) -> ReservationDetail {
    override suspend fun invoke(scope: CoroutineScope): ReservationDetail {
        return viewModel.getReservationByIdUseCase.execute(GetReservationByIdUseCase.Params(reservationId))
            .data
    }
}

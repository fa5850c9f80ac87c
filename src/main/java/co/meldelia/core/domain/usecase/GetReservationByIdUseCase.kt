/*
 * Fetches one reservation by its id through MeldeliaService and passes the dispatcher on to the
 * ParamsUseCase base class.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.model.response.GetReservationResponse
import co.meldelia.api.service.MeldeliaService
import kotlinx.coroutines.CoroutineDispatcher

class GetReservationByIdUseCase(
    private val service: MeldeliaService,
    dispatcher: CoroutineDispatcher
) : ParamsUseCase<GetReservationByIdUseCase.Params, GetReservationResponse>(dispatcher) {

    override suspend fun execute(params: Params): GetReservationResponse =
        service.getReservation(reservationId = params.reservationId)

    /**
     * Carries the reservation id, which execute hands to the service unchanged.
     */
    data class Params(val reservationId: String)
}

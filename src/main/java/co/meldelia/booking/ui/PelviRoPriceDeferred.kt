/*
 * Requests a PelviRo price through the view model's use case for the state's outbound and return
 * stops, passenger types and tier, ignoring the supplied scope.
 */
package co.meldelia.booking.ui

import co.meldelia.api.model.PelviRoPrice
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.ui.BookingViewModel.BookingState
import co.meldelia.core.util.Result
import kotlinx.coroutines.CoroutineScope

internal class PelviRoPriceDeferred(
    private val state: BookingState,
    private val viewModel: BookingViewModel
) : suspend (CoroutineScope) -> Result<PelviRoPrice> {
    override suspend fun invoke(scope: CoroutineScope): Result<PelviRoPrice> {
        // Stop ids may be null, but the passenger types and tier id must be set, or the assertions
        // throw before the use case runs.
        return viewModel.calculatePelviRoPriceUseCase.execute(
            state.outboundPickUpStop?.id,
            state.outboundDropOffStop?.id,
            state.returnPickUpStop?.id,
            state.returnDropOffStop?.id,
            PassengerTypes(state.selectedPassengerTypes!!.selectedPassengerTypes),
            state.selectedTierId!!
        )
    }
}

package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.PelviRoPrice
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.core.util.Result

interface CalculatePelviRoPriceUseCase {
    /** Prices a travel pass tier between two stops for the passengers given, with its monthly options. */
    suspend operator fun invoke(
        fromStop: String?,
        toStop: String?,
        startDate: String?,
        endDate: String?,
        passengerTypes: PassengerTypes,
        tierId: String?
    ): Result<PelviRoPrice>

    /** The name the view models call it by. */
    suspend fun execute(
        fromStop: String?,
        toStop: String?,
        startDate: String?,
        endDate: String?,
        passengerTypes: PassengerTypes,
        tierId: String?
    ): Result<PelviRoPrice> = invoke(fromStop, toStop, startDate, endDate, passengerTypes, tierId)
}

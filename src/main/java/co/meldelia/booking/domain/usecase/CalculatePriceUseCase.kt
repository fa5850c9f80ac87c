package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.Amount
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.core.util.Result

interface CalculatePriceUseCase {
    /**
     * Prices a booking between the given journey stop entries (outbound, and inbound for a
     * return) for the passengers given; [productCode] is the tier of a travel pass.
     */
    suspend fun calculatePrice(
        originStart: String?,
        originEnd: String?,
        destinationStart: String?,
        destinationEnd: String?,
        passengerTypes: PassengerTypes,
        bookingType: BookingType,
        productCode: String?
    ): Result<Amount>
}

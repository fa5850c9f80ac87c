package co.meldelia.booking.domain.usecase

import co.meldelia.booking.domain.model.BookingData
import co.meldelia.core.data.model.Product
import co.meldelia.core.util.Result

interface GetBookingDataUseCase {
    /** What the booking form of [product] offers: one item per tab. */
    suspend operator fun invoke(product: Product): Result<BookingData>

    /** The name the booking view model calls it by. */
    suspend fun createBookingData(product: Product): Result<BookingData> = invoke(product)
}

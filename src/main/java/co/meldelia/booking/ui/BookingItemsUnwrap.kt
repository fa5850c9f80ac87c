/*
 * Takes the BookingData value out of a Result that is expected to be a success; the generic type
 * argument is not checked at runtime.
 */
package co.meldelia.booking.ui

import co.meldelia.booking.domain.model.BookingData
import co.meldelia.core.util.Result

@Suppress("UNCHECKED_CAST")
internal object BookingItemsUnwrap : (Result<*>) -> BookingData {
    override fun invoke(result: Result<*>): BookingData {
        result as Result.Success<BookingData>
        return result.value
    }
}

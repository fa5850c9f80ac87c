/*
 * Predicate that is true only when a Result of any type is a Result.Success.
 */
package co.meldelia.booking.ui

import co.meldelia.core.util.Result

internal object BookingItemsIsSuccess : (Result<*>) -> Boolean {
    override fun invoke(result: Result<*>) = result is Result.Success<*>
}

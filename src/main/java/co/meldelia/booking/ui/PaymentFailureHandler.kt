/*
 * Passes any reservation failure, possibly null, straight to the view model's
 * onCreateReservationFailed handler.
 */
package co.meldelia.booking.ui

import co.meldelia.consumer.exceptions.Failure

internal class PaymentFailureHandler(
    private val viewModel: BookingViewModel
) : suspend (Failure?) -> Unit {
    override suspend fun invoke(failure: Failure?) {
        viewModel.onCreateReservationFailed(failure)
    }
}

/*
 * Given a newly created reservation id, records the product as added, fetches that reservation's
 * details, and opens checkout with the reservation, selected tier, stop data, concessions and
 * fractions. The fractions reference must already be filled, as FractionsCollector does, and the
 * calculated price must be set, or the non-null assertions throw.
 */
package co.meldelia.booking.ui

import co.meldelia.api.model.SelectedConcession
import co.meldelia.api.model.PelviRoFraction
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.booking.ui.BookingViewModel.BookingState
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

internal class PaymentContinuation(
    private val viewModel: BookingViewModel,
    private val state: BookingState,
    private val concessions: List<SelectedConcession>,
    private val fractionsRef: Ref.ObjectRef<List<PelviRoFraction>?>
) : suspend (String) -> Unit {
    override suspend fun invoke(reservationId: String) {
        viewModel.trackingService.trackProductAdded(viewModel.product, true, null)
        // Starts ReservationDeferred in viewModelScope and awaits it at once, so this call
        // suspends until the detail arrives, and await rethrows any exception it raised.
        val deferred = viewModel.viewModelScope.async { ReservationDeferred(viewModel, reservationId).invoke(this) }
        val reservationDetail = deferred.await()
        // Only the original amount from the detail goes into the Reservation; the two remaining
        // arguments are null.
        val reservation = Reservation(
            reservationId,
            reservationDetail.original_amount,
            null,
            null
        )
        // Throws when the selected tier is missing from the available tiers
        val navSelectedTier = state.availableTiers
            ?.first { it.id == state.selectedTierId }

        // The drop-off time comes from the drop-off stop itself, but the pick-up time comes from
        // outboundPickUpTime; the return leg supplies only its pick-up time.
        viewModel.navigateToCheckout(
            reservationId,
            reservation,
            state.selectedTierId,
            navSelectedTier?.title,
            state.type,
            navSelectedTier?.fromDate,
            navSelectedTier?.toDate,
            navSelectedTier?.unlimitedRides ?: false,
            viewModel.product.isScanToBoard,
            viewModel.calculatedPrice.value!!,
            state.outboundPickUpStop?.id,
            state.outboundPickUpStop?.name,
            state.outboundPickUpTime?.departureDateTime,
            state.outboundPickUpStop?.location,
            state.outboundDropOffStop?.id,
            state.outboundDropOffStop?.name,
            state.outboundDropOffStop?.departureDateTime,
            state.outboundDropOffStop?.location,
            state.returnPickUpStop?.departureDateTime,
            concessions.map { SelectedPassengerType(it.seats, it.passenger_type_id, it.name) },
            false,
            fractionsRef.element!!
        )
    }
}

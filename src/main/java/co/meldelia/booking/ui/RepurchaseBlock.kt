/*
 * Runs the repurchase flow on the booking view model, using its loading and messages LiveData. The
 * saved items become priced-free SelectedConcession entries, and a reservation is created from the
 * saved product, tier, variant, pickup stop, label and price. On success the reservation detail is
 * fetched so that its original amount can serve as the price, then the add is tracked and checkout
 * opens with the saved pass dates, locations and passenger types. On failure, handling is passed
 * to onCreateReservationFailed. The loading flag is set at the start, and each exit path clears it
 * again.
 */
package co.meldelia.booking.ui

import co.meldelia.api.model.SelectedConcession
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase
import co.meldelia.core.data.model.Product
import co.meldelia.core.domain.model.RepurchaseSelectedConcession
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase
import co.meldelia.core.navigation.params.BookingNavigationParams
import co.meldelia.core.util.Result
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

/**
 * Re-purchase a travel pass from the saved repurchase parameters, without re-running the price
 * calculation. The user must be logged in first.
 */
internal suspend fun BookingViewModel.repurchase(repurchase: BookingNavigationParams.Repurchase, product: Product) {
    loading.postValue(true)
    // If the user is not logged in, messages gets a Unit event and loading is cleared before any
    // reservation work starts.
    if (!userRepository.isLoggedIn()) {
        messages.postValue(Unit)
        loading.postValue(false)
        return
    }

    // Map the saved concessions to selected concessions, looking up the passenger type name for each id.
    // The saved concessions are the RepurchaseSelectedConcession items the rides list puts there.
    val selectedConcessions = repurchase.items.orEmpty().filterIsInstance<RepurchaseSelectedConcession>().map { item ->
        val nameResult = getPassengerTypeNameByIdUseCase.getPassengerTypeName(item.passengerTypeId)
        // The name lookup runs for every saved concession, and zero-seat entries are dropped only
        // afterwards. For example, saved seats of 2 and 0 give two lookups but only one
        // concession.
        SelectedConcession(
            item.seats,
            (nameResult as Result.Success<String>).value,
            item.passengerTypeId,
            item.riderId
        )
    }.filter { it.seats > 0 }

    // No drop-off stop is sent, and the saved price and label go in as given, so no recalculation
    // happens here.
    val reservationResult = createPelviRoReservationUseCase.execute(
        CreatePelviRoReservationUseCase.Params(
            pelviRoId = repurchase.productId!!,
            tierId = repurchase.tierId,
            pickUpStopId = repurchase.pickupStopId,
            dropOffStopId = null,
            variantId = repurchase.variantId,
            tierName = repurchase.label,
            price = repurchase.price,
            concessions = selectedConcessions
        )
    )
    when (reservationResult) {
        is Result.Success -> {
            val reservationId = reservationResult.data
            // The detail is awaited right away, because its original_amount is needed as both the
            // reservation price and the checkout amount.
            val reservationDetail = viewModelScope.async {
                getReservationByIdUseCase.execute(
                    GetReservationByIdUseCase.Params(reservationId)
                ).data
            }.await()
            val reservation = Reservation(
                reservationId = reservationId,
                price = reservationDetail.original_amount,
                promoCode = null,
                payment = null
            )

            // A successful product add is tracked only once a reservation id exists; the failure
            // branch records nothing here.
            trackingService.trackProductAdded(product = product, success = true, reason = null)

            // The passenger types for checkout are rebuilt from the filtered concessions, so they
            // match exactly the seats that were reserved.
            val selectedPassengerTypes = selectedConcessions
                .map { concession ->
                    SelectedPassengerType(
                        quantity = concession.seats,
                        passengerTypeId = concession.passenger_type_id,
                        name = concession.name
                    )
                }

            // The pass start and end dates serve both as the date range and as the outbound pickup
            // and drop-off times. Stop names and the drop-off stop id stay null, and isRepurchase
            // marks that checkout was reached through this flow.
            navigateToCheckout(
                reservationId = reservationId,
                reservation = reservation,
                selectedTierId = repurchase.tierId,
                tierName = repurchase.tierName,
                bookingType = BookingType.PELVIRO,
                dateFrom = repurchase.startDate,
                dateTo = repurchase.endDate,
                isUnlimited = repurchase.isFlexible,
                isScanToBoard = product.isScanToBoard,
                amount = reservationDetail.original_amount,
                outboundPickUpStopId = repurchase.pickupStopId,
                outboundPickUpStopName = null,
                outboundPickupTime = repurchase.startDate,
                outboundPickUpLocation = repurchase.pickupLocation,
                outboundDropOffStopId = null,
                outboundDropOffStopName = null,
                outboundDropOffTime = repurchase.endDate,
                outboundDropOffLocation = repurchase.dropoffLocation,
                selectedPassengerTypes = selectedPassengerTypes,
                isRepurchase = true
            )

            // Loading is cleared only after navigation has been requested.
            loading.postValue(false)
        }
        is Result.Fail -> {
            // The failure is handled first, and the loading flag is cleared afterwards.
            onCreateReservationFailed(reservationResult.failure)
            loading.postValue(false)
        }
        else -> loading.postValue(false)
    }
}

package co.meldelia.booking.ui

import co.meldelia.api.model.SelectedConcession
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase
import co.meldelia.core.data.model.Product
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase
import co.meldelia.core.navigation.params.BookingNavigationParams
import co.meldelia.core.util.Result
import kotlinx.coroutines.async

/**
 * Re-purchase a travel pass from the saved repurchase parameters, without re-running the price
 * calculation. The user must be logged in first.
 */
internal suspend fun BookingViewModel.repurchase(repurchase: BookingNavigationParams.Repurchase, product: Product) {
    // Loading is set before the login check, and every exit path below resets it.
    loading.postValue(true)
    // A logged-out user gets a message and no reservation is created.
    if (!userRepository.isLoggedIn()) {
        messages.postValue(Unit)
        loading.postValue(false)
        return
    }

    // Map the saved concessions to selected concessions, looking up the passenger type name for each id.
    val selectedConcessions = repurchase.items.map { item ->
        val nameResult = getPassengerTypeNameByIdUseCase.execute(item.passengerTypeId)
        // Each name lookup is cast to Success. Zero-seat items are dropped only after their lookup
        // has already run.
        SelectedConcession(
            item.seats,
            (nameResult as Result.Success<String>).value,
            item.passengerTypeId,
            item.riderId
        )
    }.filter { it.seats > 0 }

    // The saved price is sent as is, with no recalculation.
    val reservationResult = createPelviRoReservationUseCase.execute(
        CreatePelviRoReservationUseCase.Params(
            productId = repurchase.productId,
            tierId = repurchase.tierId,
            variantId = repurchase.variantId,
            tierName = repurchase.label,
            price = repurchase.price,
            concessions = selectedConcessions
        )
    )
    reservationResult.fold(
        { reservationId ->
            val getTicketDetailsResult = async {
                getReservationByIdUseCase.execute(
                    GetReservationByIdUseCase.Params(reservationId)
                ).data
            }.await()
            // The amount comes from the fetched reservation. Currency and id_v2 stay null.
            val reservation = Reservation(
                id = reservationId,
                amount = getTicketDetailsResult.original_amount,
                currency = null,
                id_v2 = null
            )

            // Tracking happens only after a reservation exists. The failure branch does not track.
            trackingService.trackProduct(product = product, success = true, error = null)

            // Built from the filtered concessions, so zero-seat items never reach checkout.
            val selectedPassengerTypes = selectedConcessions
                .map { concession ->
                    SelectedPassengerType(
                        seats = concession.seats,
                        passengerTypeId = concession.passenger_type_id,
                        name = concession.name
                    )
                }

            // The unnamed null arguments must stay in their positions, because Kotlin binds them
            // by position among the named ones.
            navigateToCheckout(
                reservationId = reservationId,
                reservation = reservation,
                outboundTierId = repurchase.tierId,
                outboundTierName = repurchase.tierName,
                type = BookingType.PELVIRO,
                outboundPickUpTime = repurchase.startDate,
                outboundDropOffTime = repurchase.endDate,
                hasReturn = repurchase.isReturn,
                flexiblePassToken = repurchase.isFlexible,
                outboundPassId = getTicketDetailsResult.original_amount,
                outboundVariantId = repurchase.variantId,
                marketId = repurchase.marketId,
                null,
                outboundPickupLocation = repurchase.pickupLocation,
                outboundType = repurchase.label,
                outboundPickupStopId = repurchase.pickupStopId,
                null,
                outboundDropoffLocation = repurchase.dropoffLocation,
                null,
                selectedPassengerTypes = selectedPassengerTypes,
                concessionPurchase = true,
                concessionIDs = emptyList()
            )

            loading.postValue(false)
        },
        { failure ->
            onCreateReservationFailed(failure)
            loading.postValue(false)
        }
    )
}

package co.meldelia.booking.ui

import androidx.navigation.ActionOnlyNavDirections
import co.meldelia.api.model.SelectedConcession
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase
import co.meldelia.booking.ui.BookingViewModel.BookingState
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.User
import co.meldelia.core.navigation.NavigationEvent
import androidx.lifecycle.viewModelScope
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.api.model.PelviRoFraction
import co.meldelia.core.util.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async

/**
 * Handles the action of the user clicking the continue to payment button.
 *
 * This function determines the next step based on the user's authentication status and the product's
 * rider requirements.
 *
 * Logic Flow:
 * 1. Checks the current user state.
 * 2. **Multi-Rider Check**: If the product allows multiple riders:
 *    - If guest: Navigate to Login.
 *    - If logged in: Log out and navigate to Rider Selection, or post a message if that fails.
 * 3. **Single Rider Check**: If the product is for a single rider:
 *    - If there is no booking state, or it fails the shown tab's check: Do nothing.
 *    - If guest: Track product addition and navigate to Login.
 *    - If logged in: Log out and proceed to creating a booking reservation (`submitBooking`),
 *      or post a message if that fails.
 */
internal suspend fun BookingViewModel.continueToPaymentClicked() {
    if (product.allowMultipleRiders) {
        // tryReceive only reads a value that is already available. An empty or failed read gives
        // null, which is not LoggedOut, so the user is then treated as signed in.
        val isGuest = getUserUseCase().tryReceive().getOrNull() is User.LoggedOut
        if (!isGuest) {
            if (userRepository.isLoggedIn()) {
                if (askedForConsent()) return
                navigationEvents.postValue(
                    NavigationEvent.NavigateTo(ActionOnlyNavDirections(R.id.action_global_selectRiderFragment))
                )
            } else {
                messages.postValue(Unit)
            }
        } else {
            navigator.navigateToLogin(false)
        }
    } else {
        // Single-rider checkout needs a complete booking state (the shown tab's check). Returning
        // here means nothing is tracked or navigated before it is.
        val state = bookingState.value?.takeIf { it.valid } ?: return
        val isGuest = getUserUseCase().tryReceive().getOrNull() is User.LoggedOut

        if (isGuest) {
            trackingService.trackProductAdded(
                product,
                false,
                "not logged in"
            )
            trackingService.startSession()
            navigator.navigateToLogin(false)
        } else {
            if (userRepository.isLoggedIn()) {
                if (askedForConsent()) return
                submitBooking(state)
            } else {
                messages.postValue(Unit)
            }
        }
    }
}

/**
 * A user who has not accepted the terms is asked first (ConsentDialogFragment); true when asked.
 * Once accepted, continue goes on.
 */
private suspend fun BookingViewModel.askedForConsent(): Boolean {
    val accepted = runCatching { paymentRepository.hasLegalConsent() }
        .onFailure { if (it is CancellationException) throw it }.getOrDefault(true)
    if (!accepted) {
        navigationEvents.postValue(NavigationEvent.NavigateTo(ActionOnlyNavDirections(R.id.action_global_consentDialogFragment)))
    }
    return !accepted
}

/**
 * Creates the booking reservation.
 *
 * This function builds the reservation request based on the booking type (PelviRo vs Standard Pass)
 * and executes the corresponding use case.
 *
 * The result is handed to the checkout callback on success and to the failure callback otherwise.
 *
 * @param state The current [BookingState] containing all booking details.
 */
private suspend fun BookingViewModel.submitBooking(state: BookingState) {
    // Throws if no passenger selection was made. Passenger types with no seats are dropped before
    // the request is built.
    val concessions = state.selectedPassengerTypes?.selectedPassengerTypes!!
        .map {
            SelectedConcession(
                it.quantity,
                it.name,
                it.passengerTypeId,
                null
            )
        }
        .filter { it.seats > 0 }
    // Null when no selectable tier matches the selected tier id. Only the travel-pass branch
    // asserts it.
    val pelviRoId = state.selectableTiers?.firstOrNull { it.id == state.selectedTierId }?.pelviRoId
    // Throws if no price has been calculated yet.
    val price = calculatedPrice.value!!
    val outboundTimeId = state.outboundPickUpTime?.id
    val outboundDropId = state.outboundDropOffStop?.id
    val returnTimeId = state.returnPickUpTime?.id
    val returnDropId = state.returnDropOffStop?.id

    // Non-travel-pass bookings require an outbound time and drop-off. The return legs may stay
    // null for one-way trips.
    val reservationResult = when (state.type) {
        BookingType.PELVIRO -> {
            createPelviRoReservationUseCase.execute(
                CreatePelviRoReservationUseCase.Params(
                    pelviRoId = pelviRoId!!,
                    tierId = state.selectedTierId!!,
                    pickUpStopId = outboundTimeId,
                    dropOffStopId = outboundDropId,
                    price = price,
                    concessions = concessions,
                )
            )
        }

        else -> {
            createPassReservationUseCase.execute(
                CreatePassReservationUseCase.Params(
                    productId = product.id,
                    price = price,
                    pickUpId = outboundTimeId!!,
                    dropOffId = outboundDropId!!,
                    inboundPickUpId = returnTimeId,
                    inboundDropOffId = returnDropId,
                    selectedConcessionList = concessions.map { ConcessionsSelected(it.seats, it.passenger_type_id) },
                )
            )
        }
    }
    // The monthly instalment options of the travel pass go to checkout with it.
    val fractionsRef = Ref.ObjectRef<List<PelviRoFraction>?>()
    fractionsRef.element = emptyList()

    // The async block is awaited at once, so this runs before the result is read. The fractions
    // stay empty for other booking types or when the price fails.
    if (state.type == BookingType.PELVIRO) {
        val pelviRoPrice = viewModelScope.async {
            PelviRoPriceDeferred(state, this@submitBooking).invoke(this)
        }.await()
        if (pelviRoPrice is Result.Success) {
            FractionsCollector(fractionsRef).invoke(pelviRoPrice.data)
        }
    }
    // Only the reservation result decides between checkout and failure.
    when (reservationResult) {
        is Result.Success -> PaymentContinuation(this, state, concessions, fractionsRef).invoke(reservationResult.data)
        is Result.Fail -> PaymentFailureHandler(this).invoke(reservationResult.failure)
        else -> Unit
    }
}

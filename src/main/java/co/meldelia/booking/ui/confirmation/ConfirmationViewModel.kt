/*
 * Holds the purchase confirmation screen's state in a MutableStateFlow and fills it from
 * navigation arguments. processNavArgs runs in viewModelScope: it copies the arguments into state,
 * then builds the action chips and the "what's next" list from the scan-to-board flag, the pickup
 * and drop-off locations and the booking type, emitting after each step. onChipClicked reads
 * whatever state holds at tap time, so it relies on processNavArgs having run; before that,
 * locations are null and pickup or drop-off taps do nothing.
 */
package co.meldelia.booking.ui.confirmation

import androidx.lifecycle.viewModelScope
import co.meldelia.api.config.UrlProvider
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.usecase.GetReservationUseCaseImpl
import co.meldelia.booking.domain.usecase.GetPelviRoInfoById
import co.meldelia.booking.routing.BookingNavigator
import co.meldelia.booking.ui.checkout.ActionType
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@ActivityScope
internal class ConfirmationViewModel(
    private val getPelviRoInfoById: GetPelviRoInfoById,
    getReservationUseCase: GetReservationUseCaseImpl,
    private val navigator: Navigator,
    private val bookingNavigator: BookingNavigator,
    private val trackingService: TrackingService,
    private val urlProvider: UrlProvider
) : BaseViewModel() {

    /**
     * Starts from ConfirmationState's defaults until processNavArgs overwrites the fields.
     */
    private val stateFlow = MutableStateFlow(ConfirmationState())
    /**
     * Exposes the same flow instance the view model writes to, so the UI sees every emit below,
     * intermediate ones included.
     */
    internal val uiState = stateFlow

    /** Opens what a chip names: a stop in the maps app, the timetable, or the pass bought (about the pass). */
    fun onChipClicked(action: ActionType) {
        // The snapshot is taken once, so the ABOUT_PASS coroutine uses the pelviRoId present at
        // the moment of the tap, even if state changes while it runs.
        val state = stateFlow.value
        when (action) {
            // A null location skips navigation silently, although processNavArgs only adds these
            // chips when the location is set.
            ActionType.PICKUP -> state.pickupLocation?.let { navigator.navigateToLocation(it) }
            ActionType.DROP_OFF -> state.dropOffLocation?.let { navigator.navigateToLocation(it) }
            ActionType.TIMETABLE -> bookingNavigator.navigateToTimeTable()
            ActionType.ABOUT_PASS -> viewModelScope.launch {
                // Only the success branch is handled, so a failed lookup leaves the user on this
                // screen with no feedback.
                getPelviRoInfoById(state.pelviRoId).onSuccess { navigator.navigateToProduct(it.product_purchase_id, it.productId) }
            }
        }
    }

    /**
     * Each step below copies from stateFlow.value, so later steps see the fields written by
     * earlier emits; collectors may observe the state before the lists are filled.
     */
    fun processNavArgs(navArgs: ConfirmationScreenNavArgs) {
        viewModelScope.launch {
            stateFlow.emit(
                stateFlow.value.copy(
                    pelviRoId = navArgs.productId,
                    bookingType = navArgs.bookingType,
                    isDirectDebit = navArgs.isDirectDebit,
                    isScanToBoard = navArgs.isScanToBoard,
                    isAutoTopUp = navArgs.isAutoTopUp,
                    pickupLocation = navArgs.pickUpLocation,
                    dropOffLocation = navArgs.dropOffLocation,
                    productId = navArgs.productId,
                    productName = navArgs.productName,
                    allowMultipleRiders = navArgs.allowMultipleRiders,
                    isAutoOptIn = navArgs.isAutoOptIn
                )
            )

            if (navArgs.bookingType != BookingType.PELVIRO) {
                stateFlow.emit(
                    stateFlow.value.copy(
                        allowMultipleRiders = navArgs.allowMultipleRiders
                    )
                )
            }

            // Each chip is (action, drawable id, string id), matching the actions handled by
            // onChipClicked.
            val pillsToDisplay = mutableListOf<Triple<ActionType, Int, Int>>()

            // Scan-to-board ignores locations entirely: it always yields exactly TIMETABLE and
            // ABOUT_PASS.
            if (stateFlow.value.isScanToBoard) {
                pillsToDisplay.add(
                    Triple(
                        ActionType.TIMETABLE, R.drawable.ic_time_filled,
                        R.string.purchase_confirmation_payment_successful_chip_body4
                    )
                )
                pillsToDisplay.add(
                    Triple(
                        ActionType.ABOUT_PASS,
                        R.drawable.ic_gear,
                        R.string.purchase_confirmation_payment_successful_chip_body5
                    )
                )
            } else {
                // Otherwise each location chip appears only if that location exists; for example,
                // a pickup with no drop-off gives the single chip PICKUP.
                if (stateFlow.value.pickupLocation != null) {
                    pillsToDisplay.add(
                        Triple(
                            ActionType.PICKUP, R.drawable.ic_location_2,
                            R.string.purchase_confirmation_payment_successful_chip_body1
                        )
                    )
                }
                if (stateFlow.value.dropOffLocation != null) {
                    pillsToDisplay.add(
                        Triple(
                            ActionType.DROP_OFF,
                            R.drawable.ic_location_2,
                            R.string.purchase_confirmation_payment_successful_chip_body2
                        )
                    )
                }
            }

            stateFlow.emit(
                stateFlow.value.copy(
                    chipItemList = pillsToDisplay
                )
            )


            // Each entry is (drawable id, string id) for one row of the "what's next" section.
            val itemsToDisplay = mutableListOf<Pair<Int, Int>>()
            if (stateFlow.value.isScanToBoard) {
                itemsToDisplay.add(
                    Pair(
                        R.drawable.ic_time_filled,
                        R.string.checkout_confirmation_whats_next_timetable
                    )
                )
                itemsToDisplay.add(
                    Pair(
                        R.drawable.ic_location_2,
                        R.string.checkout_confirmation_whats_next_bus_stop
                    )
                )
                itemsToDisplay.add(
                    Pair(
                        R.drawable.ticket,
                        R.string.checkout_confirmation_whats_next_boarding_pass
                    )
                )
            } else {
                // A null booking type adds no booking-specific row, leaving only the two rows
                // appended after this block.
                stateFlow.value.bookingType?.let {

                    when (it) {
                        BookingType.SINGLE, BookingType.RETURN ->
                            itemsToDisplay.add(
                                Pair(
                                    R.drawable.email,
                                    R.string.purchase_confirmation_payment_successful_body1
                                )
                            )
                        // The first travel-pass text appears only with auto opt-in and a single
                        // rider; for example, isAutoOptIn true with allowMultipleRiders true falls
                        // through to the second text.
                        BookingType.PELVIRO ->
                            if (stateFlow.value.isAutoOptIn && !stateFlow.value.allowMultipleRiders) {
                                itemsToDisplay.add(
                                    Pair(
                                        R.drawable.calendar,
                                        R.string.purchase_confirmation_travel_pass_1_body1
                                    )
                                )
                            } else {
                                itemsToDisplay.add(
                                    Pair(
                                        R.drawable.calendar,
                                        R.string.purchase_confirmation_travel_pass_2_body2
                                    )
                                )
                            }
                    }
                }
                // Every non-scan-to-board path ends with these two rows, so it shows two or three
                // rows, while scan-to-board always shows three.
                itemsToDisplay.add(
                    Pair(
                        R.drawable.track,
                        R.string.purchase_confirmation_payment_successful_body2
                    )
                )
                itemsToDisplay.add(
                    Pair(
                        R.drawable.ticket,
                        R.string.purchase_confirmation_payment_successful_body3
                    )
                )
            }

            // This is the last emit; after it both lists reflect the navigation arguments.
            stateFlow.emit(
                stateFlow.value.copy(
                    whatsNextItemList = itemsToDisplay
                )
            )
        }
    }
}

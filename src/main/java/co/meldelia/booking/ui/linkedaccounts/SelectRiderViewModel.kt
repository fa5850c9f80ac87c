/*
 * Rider selection and reservation for multi-rider products. The init block loads riders into
 * riders, and toggleRider keeps the ids chosen in selectedRiderIds. onContinueClicked reads the
 * booking state and price from the shared BookingViewModel and books one seat per chosen rider,
 * all with one passenger type. It creates a PelviRo or a pass reservation, fetches the
 * reservation's amount and posts a Reservation to paymentRepository. It then emits a NavigateTo
 * event carrying the product, that reservation and CheckoutNavigationData. The loading flag covers
 * both the initial load and the reservation, and reservation failures go back to the
 * BookingViewModel.
 */
package co.meldelia.booking.ui.linkedaccounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.api.model.SelectedConcession
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCase
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase
import co.meldelia.booking.domain.usecase.UpdateRiderUseCaseImpl
import co.meldelia.booking.ui.BookingViewModel
import co.meldelia.booking.ui.checkout.CheckoutNavigationData
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.model.Rider
import co.meldelia.core.data.repository.RiderRepositoryImpl
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase
import co.meldelia.core.domain.usecase.GetRiderListUseCase
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.errors.getErrorStringRes
import kotlinx.coroutines.launch

/**
 * For products with several riders (linked accounts): who rides. Each rider chosen takes one seat
 * of the passenger type chosen on the booking form; continue reserves for them and goes to
 * checkout.
 */
@ActivityScope
class SelectRiderViewModel(
    val bookingViewModel: BookingViewModel,
    private val riderRepository: RiderRepositoryImpl,
    private val createPassReservationUseCase: CreatePassReservationUseCase,
    private val createPelviRoReservationUseCase: CreatePelviRoReservationUseCase,
    private val calculatePelviRoPriceUseCase: CalculatePelviRoPriceUseCase,
    private val getReservationByIdUseCase: GetReservationByIdUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getRiderListUseCase: GetRiderListUseCase,
    private val updateRiderUseCase: UpdateRiderUseCaseImpl,
    private val product: Product,
    private val paymentRepository: PaymentRepositoryImpl
) : BaseViewModel() {

    /**
     * Starts empty, so an observer gets an empty list before the load finishes.
     */
    val riders = MutableLiveData<List<Rider>>(emptyList())
    /**
     * A set, so a rider is counted once however often the ids are toggled.
     */
    val selectedRiderIds = MutableLiveData<Set<String>>(emptySet())

    init {
        // Starts loading the riders as soon as the view model is built. loading is true before the
        // call and false after it on every branch, including failure.
        viewModelScope.launch {
            loading.postValue(true)
            // On failure, the failure code is mapped to a string resource in errorMessage and
            // riders stays empty; any other Result kind changes nothing.
            when (val result = getRiderListUseCase()) {
                is Result.Success -> riders.postValue(result.data)
                is Result.Fail -> errorMessage.postValue(getErrorStringRes(result.failure.code))
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. Example: {a} toggled with a gives
     * {}, and {a} toggled with b gives {a, b}.
     */
    fun toggleRider(rider: Rider) {
        val current = selectedRiderIds.value.orEmpty()
        selectedRiderIds.value = if (rider.id in current) current - rider.id else current + rider.id
    }

    /** Reserves a seat for each rider chosen and goes on to checkout. */
    fun onContinueClicked() {
        // With no booking state or no calculated price, it returns silently; loading is never set,
        // so nothing in the UI changes.
        val state = bookingViewModel.bookingState.value ?: return
        val price = bookingViewModel.calculatedPrice.value ?: return
        // Keeps the order of the loaded list and ignores chosen ids that are not in it. An empty
        // result returns at the next line.
        val chosen = riders.value.orEmpty().filter { it.id in selectedRiderIds.value.orEmpty() }
        if (chosen.isEmpty()) return
        // Uses the first type with a quantity above 0, otherwise the first type offered. [Adult 0,
        // Child 2] gives Child and [Adult 0, Child 0] gives Adult; with no types at all it
        // returns.
        val passengerType = state.selectedPassengerTypes?.selectedPassengerTypes
            ?.firstOrNull { it.quantity > 0 } ?: state.selectedPassengerTypes?.selectedPassengerTypes?.firstOrNull() ?: return
        // One concession per rider with seats 1; three riders give three single-seat concessions
        // of the same type, each carrying its rider's id.
        val concessions = chosen.map { SelectedConcession(1, passengerType.name, passengerType.passengerTypeId, it.id) }
        viewModelScope.launch {
            loading.postValue(true)
            // PelviRo takes the selected tier's pelviRoId, falling back to product.id, and uses an
            // empty tier id when no tier is selected. Every other booking type books a pass.
            val reservation = if (state.type == BookingType.PELVIRO) {
                createPelviRoReservationUseCase.execute(
                    CreatePelviRoReservationUseCase.Params(
                        pelviRoId = state.selectableTiers?.firstOrNull { it.id == state.selectedTierId }?.pelviRoId ?: product.id,
                        tierId = state.selectedTierId ?: "",
                        pickUpStopId = state.outboundPickUpStop?.id,
                        dropOffStopId = state.outboundDropOffStop?.id,
                        price = price,
                        concessions = concessions
                    )
                )
            } else {
                // Pass reservations take pick-up from the outbound time's id and drop-off from the
                // outbound stop's id, both empty when absent. The return leg ids stay null when
                // absent. The concessions shrink to seats and passenger type id, so rider ids are
                // not sent here.
                createPassReservationUseCase.execute(
                    CreatePassReservationUseCase.Params(
                        productId = product.id,
                        price = price,
                        pickUpId = state.outboundPickUpTime?.id ?: "",
                        dropOffId = state.outboundDropOffStop?.id ?: "",
                        inboundPickUpId = state.returnPickUpTime?.id,
                        inboundDropOffId = state.returnDropOffStop?.id,
                        selectedConcessionList = concessions.map { ConcessionsSelected(it.seats, it.passenger_type_id) }
                    )
                )
            }
            when (reservation) {
                is Result.Success -> {
                    // On success the result's data is the new reservation's id.
                    val reservationId = reservation.data
                    // The reservation's original_amount comes from this fetch, not from the price
                    // sent.
                    val detail = getReservationByIdUseCase.execute(GetReservationByIdUseCase.Params(reservationId)).data
                    val booked = Reservation(reservationId, detail.original_amount, null, null)
                    // Posted before the navigation event; both postValue calls deliver later on
                    // the main thread.
                    paymentRepository.reservationLiveData.postValue(booked)
                    // One entry per rider, each with quantity 1, in the same order as the
                    // concessions.
                    val passengers = concessions.map { SelectedPassengerType(it.seats, it.passenger_type_id, it.name) }
                    // A travel pass tier's monthly options (buy now, pay later) go to checkout with it.
                    val fractions = if (state.type != BookingType.PELVIRO) emptyList() else
                        (calculatePelviRoPriceUseCase.execute(
                            state.outboundPickUpStop?.id, state.outboundDropOffStop?.id, null, null,
                            PassengerTypes(passengers), state.selectedTierId
                        ) as? Result.Success)?.data?.fractionList.orEmpty()
                    // Positional arguments, so their order must follow the CheckoutNavigationData
                    // constructor exactly. The tier title is looked up the same way as the PelviRo
                    // id above.
                    val data = CheckoutNavigationData(
                        state.selectedTierId,
                        state.selectableTiers?.firstOrNull { it.id == state.selectedTierId }?.title,
                        passengers,
                        fractions,
                        state.type,
                        state.outboundPickUpTime?.departureDate,
                        state.returnDropOffStop?.departureDate,
                        state.selectedTierHasMonthlyOptions,
                        state.outboundPickUpStop?.stopId,
                        state.outboundPickUpStop?.name,
                        state.outboundPickUpTime?.departureDate,
                        state.outboundPickUpStop?.location,
                        state.outboundDropOffStop?.stopId,
                        state.outboundDropOffStop?.name,
                        state.outboundDropOffStop?.departureDate,
                        state.outboundDropOffStop?.location,
                        state.returnPickUpTime?.departureDate,
                        product.isScanToBoard
                    )
                    // The product in the booking state wins; the injected product is used only
                    // when it is null.
                    navigationEvents.postValue(
                        NavigationEvent.NavigateTo(
                            SelectRiderFragmentDirections.ActionSelectRiderFragmentToCheckOutFragment(state.product ?: product, booked, data)
                        )
                    )
                }
                is Result.Fail -> bookingViewModel.onCreateReservationFailed(reservation.failure)
                else -> Unit
            }
            // Runs after either branch, so continue is enabled again after a failure too.
            loading.postValue(false)
        }
    }
}

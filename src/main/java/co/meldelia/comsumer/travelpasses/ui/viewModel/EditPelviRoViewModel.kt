package co.meldelia.comsumer.travelpasses.ui.viewModel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import co.meldelia.comsumer.travelpasses.domain.usecase.EditBookingUseCase
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import co.meldelia.core.domain.model.EligibleJourneyItem
import co.meldelia.core.domain.model.JourneyOptions
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.errors.getErrorStringRes

/**
 * Edits one day of a pass: pick the outbound and return departure, or cancel the day's booking.
 * Its arguments (EditPelviRoFragmentArgs) come in through the saved state.
 */
class EditPelviRoViewModel(
    private val handle: SavedStateHandle,
    private val context: Context,
    private val editBookingUseCase: EditBookingUseCase,
    private val trackingService: TrackingService
) : BaseViewModel() {

    interface Factory : AssistedSavedStateViewModelFactory<EditPelviRoViewModel>

    val productPurchaseId: String = handle.get<String>("productPurchaseId")!!
    val riderId: String? = handle.get<String>("riderId")
    val journeyOptions: JourneyOptions = handle.get<JourneyOptions>("journeyOptions")!!

    /** True while the cancel-booking dialog is shown. */
    val isDialogVisible = MutableLiveData(false)

    private val errorText = MutableLiveData<String>()

    /** The guests riding along on the departures opted into (the guests picker sets it). */
    val selection = GuestSelection(if (journeyOptions.allowGuestsOnBoard) journeyOptions.maxNumberOfGuests else 0)

    class GuestSelection(private val max: Int) {
        val guests = MutableLiveData(0)

        /** Keeps the count between none and the most the pass allows. */
        fun update(value: Int) {
            guests.value = value.coerceIn(0, max)
        }
    }

    private fun bookedOf(journeys: List<EligibleJourneyItem>) = journeys.firstOrNull { it.booked }

    val outbound = SelectJourneyViewModel(
        journeyOptions.eligibleOutBoundJourneys, journeyOptions.outBoundDropOffName,
        MediatorLiveData<EligibleJourneyItem?>().apply { value = bookedOf(journeyOptions.eligibleOutBoundJourneys) },
        errorText, true, !journeyOptions.isOneWay
    )
    val inbound = SelectJourneyViewModel(
        journeyOptions.eligibleReturnJourneys, journeyOptions.returnDropOffName,
        MediatorLiveData<EligibleJourneyItem?>().apply { value = bookedOf(journeyOptions.eligibleReturnJourneys) },
        errorText, false, !journeyOptions.isOneWay
    )

    /** Save: books the chosen departures and cancels the ones replaced. */
    fun onSaveClicked() = launch {
        val chosen = listOfNotNull(outbound.selectedJourney.value, inbound.selectedJourney.value)
        val replaced = (listOfNotNull(bookedOf(journeyOptions.eligibleOutBoundJourneys), bookedOf(journeyOptions.eligibleReturnJourneys)) - chosen.toSet())
        val toOptIn = chosen.filterNot { it.booked }.map { it.journey_id }
        val toOptOut = ArrayList(replaced.flatMap { it.nonGuestTravelPlanIds })
        if (toOptIn.isEmpty() && toOptOut.isEmpty()) {
            navigation.postValue(NavigationEvent.Back)
            return@launch
        }
        finish(
            editBookingUseCase(
                productPurchaseId, toOptIn.getOrNull(0), toOptIn.getOrNull(1), toOptOut, selection.guests.value,
                productPurchaseId, riderId
            )
        )
    }

    /** Dialog primary button: cancel every booking of this day. */
    fun onPrimaryButtonClicked() = launch {
        isDialogVisible.postValue(false)
        val toOptOut = ArrayList(journeyOptions.eligibleJourneys.filter { it.booked }.flatMap { it.nonGuestTravelPlanIds })
        finish(editBookingUseCase(productPurchaseId, null, null, toOptOut, 0, productPurchaseId, riderId))
    }

    /** Dialog secondary button: keep the booking. */
    fun onSecondaryButtonClicked() {
        isDialogVisible.value = false
    }

    /** Opens the repeat-booking form for the chosen departures. */
    fun onRepeatClicked() {
        navigation.value = NavigationEvent.NavigateTo(
            co.meldelia.comsumer.travelpasses.ui.EditPelviRoFragmentDirections.actionEditPelviRoFragmentToRepeatBookingFragment(
                productPurchaseId,
                outbound.selectedJourney.value?.journey_id,
                inbound.selectedJourney.value?.journey_id,
                riderId
            )
        )
    }

    private fun finish(result: Result<Unit>) {
        when (result) {
            is Result.Success -> navigation.postValue(NavigationEvent.Back)
            else -> errorMessage.postValue(getErrorStringRes(result.failureOrNull()!!.code))
        }
    }
}

/*
 * Builds the starting edit-rider state from the stored riders and the current rider selections for
 * riderId. Riders already in a selection are hidden from the picker, an AddRider entry leads the
 * list when not editing, and mode comes from isEdit.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import kotlinx.coroutines.flow.first

internal suspend fun setData(viewModel: EditRiderViewModel, isEdit: Boolean, riderId: String) {
    // The riders as stored now (observeRiders keeps emitting, so only its first list is taken).
    val riders = viewModel.riderRepository.observeRiders().first()
    // Throws if the selections have no value yet.
    val riderSelections = viewModel.riderSelections.riders.value!!
    val currentSelection = riderSelections.find {
        it.rider?.id == riderId
    }
    val selectableRiders = riders.map { EditRiderViewModel.SelectableRiderPresentationModel.SelectableRider(it, viewModel.userSession.currentUserId() == it.id) }
    val presentationModels = if (isEdit) {
        selectableRiders
    } else {
        listOf(EditRiderViewModel.SelectableRiderPresentationModel.AddRider) + selectableRiders
    }
    // Ids of riders already in a selection; selections without a rider add null.
    val registeredRiderIds = riderSelections.map { it.rider?.id }
    val filteredPresentationModels = presentationModels.filter {
        when (it) {
            is EditRiderViewModel.SelectableRiderPresentationModel.AddRider -> true
            is EditRiderViewModel.SelectableRiderPresentationModel.SelectableRider -> it.rider.id !in registeredRiderIds
        }
    }
    // Offers open selections plus this rider's own, one per passengerTypeId, keeping the first.
    val filteredPassengerTypes = riderSelections.filter { it.rider == null || it.rider?.id == riderId }.distinctBy { it.passengerTypeId }
    // True when riderId has no selection or it is unselected; showRemove also needs isEdit.
    val showConfirmation = currentSelection == null || !currentSelection.selected
    val showRemove = isEdit && (currentSelection == null || !currentSelection.selected)
    val mode =
        if (isEdit) EditRiderViewModel.State.Mode.EDIT else EditRiderViewModel.State.Mode.ADD

    viewModel.state.postValue(
        EditRiderViewModel.State(
            rider = currentSelection?.rider,
            birthDate = currentSelection?.rider?.birthDate,
            riders = filteredPresentationModels,
            passengerType = currentSelection,
            passengerTypes = filteredPassengerTypes,
            showConfirmation = showConfirmation,
            showRemove = showRemove,
            mode = mode,
            errors = EditRiderViewModel.State.Errors()
        ))
}

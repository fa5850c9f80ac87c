/*
 * Validates the rider form for the current mode; if anything is wrong it posts the errors into
 * state and stops. Otherwise EDIT updates the rider's profile, ADD verifies the chosen rider for
 * the ride, and CREATE saves a new rider and then verifies it. Every path posts Back on success
 * and the failure's code to error.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.Rider
import co.meldelia.core.navigation.NavigationEvent
import java.util.UUID
import timber.log.Timber

internal suspend fun saveClicked(viewModel: EditRiderViewModel, firstName: String, lastName: String) {
    Timber.d("On save clicked.")
    val currentState = viewModel.state.value!!
    // A fresh Errors object, so only this attempt's errors are posted.
    val newErrors = EditRiderViewModel.State.Errors()

    // Name and birth date are required only when details are typed in (EDIT or CREATE); ADD picks
    // an existing rider instead.
    if (currentState.mode == EditRiderViewModel.State.Mode.EDIT || currentState.mode == EditRiderViewModel.State.Mode.CREATE) {
        if (firstName.isEmpty()) newErrors.firstNameError = R.string.riders_error_add_name
        if (lastName.isEmpty()) newErrors.lastNameError = R.string.riders_error_add_surname
        if (currentState.birthDate == null) newErrors.birthDateError = R.string.riders_error_add_birthdate
    }
    val passengerType = currentState.passengerType
    val rider = currentState.rider
    if (currentState.mode == EditRiderViewModel.State.Mode.ADD) {
        if (rider == null) newErrors.selectionError = R.string.riders_error_add_rider
        // Both checks write selectionError, so a missing passenger type replaces a missing rider's
        // message.
        if (passengerType == null) newErrors.selectionError = R.string.riders_error_add_name
    }
    if (currentState.mode == EditRiderViewModel.State.Mode.CREATE && passengerType == null) {
        newErrors.selectionError = R.string.riders_error_add_name
    }

    // Runs last, so outside CREATE a null rider's message wins over any set above.
    if (currentState.mode != EditRiderViewModel.State.Mode.CREATE) {
        if (rider == null) newErrors.selectionError = R.string.edit_rider_select_rider
    }

    if (newErrors.firstNameError != null ||
        newErrors.lastNameError != null ||
        newErrors.birthDateError != null ||
        newErrors.selectionError != null
    ) {
        // Copies state.value, so the other form fields stay and only errors are swapped.
        viewModel.state.postValue(viewModel.state.value!!.copy(errors = newErrors))
        return
    }

    val pelviRoId = viewModel.pelviRoId
    val riderRepository = viewModel.riderRepository
    when (currentState.mode) {
        EditRiderViewModel.State.Mode.EDIT -> {
            // Fetched so the update can carry the ride's rider list and purchase id.
            val pelviRo = viewModel.pelviRoRepository.getPelviRo(pelviRoId)
            riderRepository.updateRiderProfile(
                rider!!.id,
                firstName,
                lastName,
                currentState.birthDate!!,
                passengerType!!.passengerTypeId,
                isActive = true,
                isVerified = true,
                riders = pelviRo.riders,
                rideId = pelviRo.product_purchase_id
            ).onSuccess {
                viewModel.navigation.postValue(NavigationEvent.Back)
            }.onFailure {
                viewModel.error.postValue(it.code)
            }
        }

        EditRiderViewModel.State.Mode.ADD -> {
            // Validation above ensured rider and passengerType are non-null for ADD.
            riderRepository.verifyRider(rider!!.id, pelviRoId, passengerType!!.passengerTypeId)
                .onSuccess {
                    viewModel.navigation.postValue(NavigationEvent.Back)
                }
                .onFailure {
                    viewModel.error.postValue(it.code)
                }
        }

        EditRiderViewModel.State.Mode.CREATE -> {
            // The id is made locally from a random UUID and reused for the verify call below.
            val newRider = Rider(
                id = UUID.randomUUID().toString(),
                firstName = firstName,
                lastName = lastName,
                birthDate = currentState.birthDate,
                user = false
            )
            riderRepository.saveRiders(newRider)
                .onSuccess {
                    // Verify runs only after the save succeeded; CREATE validation ensured
                    // passengerType is non-null.
                    riderRepository.verifyRider(
                        newRider.id,
                        pelviRoId,
                        currentState.passengerType!!.passengerTypeId
                    )
                        .onSuccess {
                            viewModel.navigation.postValue(NavigationEvent.Back)
                        }
                        .onFailure {
                            viewModel.error.postValue(it.code)
                        }
                }
                .onFailure {
                    viewModel.error.postValue(it.code)
                }
        }
    }
}

package co.meldelia.comsumer.travelpasses.ui.viewModel

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import co.meldelia.core.data.model.Rider
import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.core.data.repository.RiderRepository
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.domain.usecase.RiderWithPassengerType
import co.meldelia.core.viewmodel.BaseViewModel
import java.util.Date

/**
 * Edits a rider of a pass (EDIT), puts one of the user's riders on it (ADD) or creates a new rider
 * for it (CREATE). The work is in EditRiderViewModelSetData/SaveClicked/ConfirmRemoveRiderClicked.
 */
class EditRiderViewModel(
    val riderRepository: RiderRepository,
    val pelviRoId: String,
    val riderSelections: PelviRoDetailViewModel,
    val pelviRoRepository: PelviRoRepository,
    getUser: GetUserUseCase
) : BaseViewModel() {

    /** Who is signed in, to mark the user's own rider. */
    class UserSession(private val getUser: GetUserUseCase) {
        fun currentUserId(): String = getUser.getUserId()
    }

    val userSession = UserSession(getUser)

    val state = MutableLiveData<State>()

    /** Backend error code of a failed save. */
    val error = MutableLiveData<Int>()

    /** Set by the remove button (ClickHandler kind 6); the screen then asks for confirmation. */
    val removeRiderClicked = MutableLiveData<Boolean>(false)

    sealed class SelectableRiderPresentationModel {
        object AddRider : SelectableRiderPresentationModel()
        data class SelectableRider(val rider: Rider, val isSelf: Boolean) : SelectableRiderPresentationModel()
    }

    data class State(
        val rider: Rider?,
        val birthDate: Date?,
        val riders: List<SelectableRiderPresentationModel>,
        val passengerType: RiderWithPassengerType?,
        val passengerTypes: List<RiderWithPassengerType>,
        val showConfirmation: Boolean,
        val showRemove: Boolean,
        val mode: Mode,
        val errors: Errors
    ) {
        enum class Mode { EDIT, ADD, CREATE }

        data class Errors(
            @StringRes var firstNameError: Int? = null,
            @StringRes var lastNameError: Int? = null,
            @StringRes var birthDateError: Int? = null,
            @StringRes var selectionError: Int? = null
        )

        companion object {
            /**
             * A copy of [state]: the rider is replaced unless bit 0 of [mask] is set; any other
             * argument replaces its field when not null.
             */
            @JvmStatic
            fun copyWith(
                state: State,
                rider: Rider?,
                birthDate: Date?,
                passengerType: RiderWithPassengerType?,
                mode: Mode?,
                errors: Errors?,
                mask: Int
            ): State = state.copy(
                rider = if (mask and 1 == 0) rider else state.rider,
                birthDate = birthDate ?: state.birthDate,
                passengerType = passengerType ?: state.passengerType,
                mode = mode ?: state.mode,
                errors = errors ?: state.errors
            )
        }
    }

    fun setData(isEdit: Boolean, riderId: String) = launch { setData(this@EditRiderViewModel, isEdit, riderId) }

    fun onBirthDateSelected(date: Date) {
        state.value = state.value!!.copy(birthDate = date)
    }

    fun onSaveClicked(firstName: String, lastName: String) = launch { saveClicked(this@EditRiderViewModel, firstName, lastName) }

    fun onConfirmRemoveRiderClicked() = launch { confirmRemoveRiderClicked(this@EditRiderViewModel) }
}

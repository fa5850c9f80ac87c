/*
 * Validates a follower form and adds the follower through the use case only when every field
 * passes. The per-field result is posted to validationState before anything else, so the screen
 * can flag fields even when saving is skipped. Success then navigates back, and failure posts a
 * generic error.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import androidx.lifecycle.MutableLiveData
import co.meldelia.api.model.PhoneNumber
import co.meldelia.comsumer.travelpasses.domain.usecase.AddFollowerUseCase
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.validators.isPhoneNumberLength
import co.meldelia.core.domain.validators.isValidEmail
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.viewmodel.BaseViewModel
import timber.log.Timber

class AddFollowerViewModel(
    private val addFollower: AddFollowerUseCase
) : BaseViewModel() {

    /**
     * Posted on every save attempt, valid or not; the state's isValid flag decides whether saving
     * continues.
     */
    val validationState = MutableLiveData<State>()

    fun onSaveClicked(
        firstName: String,
        lastName: String,
        email: String,
        countryCode: String,
        phoneNumber: String,
        marketId: Int
    ) = launch {
        Timber.d("onSaveClicked")

        val state = State(
            fistNameError = firstName.isBlank(),
            lastNameError = lastName.isBlank(),
            emailError = email.isValidEmail().not(),
            phoneNumberError = isPhoneNumberLength(phoneNumber.trim()).not()
        )
        Timber.d("Inputs are valid ${state.isValid}")
        validationState.postValue(state)
        // This early return leaves errorMessage and navigation untouched, so only validationState
        // reports the failure.
        if (state.isValid.not()) return@launch

        // Built only after validation has passed. Validation checked the trimmed number, and the
        // same trimmed text is what gets converted here.
        val phoneNumber = PhoneNumber(
            country_code = countryCode,
            number = phoneNumber.trim().toLong(),
            prefix = marketId
        )
        addFollower(
            firstName = firstName, lastName = lastName, email = email, phoneNumber = phoneNumber
        ).fold(
            onSuccess = {
                navigation.postValue(NavigationEvent.Back)
            },
            onFailure = {
                errorMessage.postValue(R.string.error_string_error_unknown)
            }
        )
    }
}

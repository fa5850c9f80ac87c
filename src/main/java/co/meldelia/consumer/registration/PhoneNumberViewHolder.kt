package co.meldelia.consumer.registration

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import co.meldelia.booking.domain.usecase.AddNewUserUseCase
import co.meldelia.booking.domain.usecase.NewUser
import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl
import co.meldelia.consumer.registration.ui.model.Country
import co.meldelia.consumer.registration.usecase.GetInitialCountryCodeUseCase
import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.PhoneNumber
import co.meldelia.core.data.model.User
import co.meldelia.core.domain.model.MeldeliaUser
import co.meldelia.core.util.Result

/**
 * State and actions of the phone number input shared by registration and consent: the country
 * (ISO and calling code), the number typed, the user it belongs to and the error shown under it.
 */
class PhoneNumberViewHolder(
    private val context: Context,
    private val getInitialCountryCode: GetInitialCountryCodeUseCase,
    val updatePhoneUseCase: UpdatePhoneNumberUseCaseImpl,
    private val addNewUserUseCase: AddNewUserUseCase
) {

    data class PhoneNumberState(
        val countryIso: String = "",
        val countryCode: Int = 0,
        val phoneNumber: String = "",
        val name: String = "",
        val id: String = "",
        @StringRes val error: Int? = null
    ) {
        /** The typed number, or null while the field is empty. */
        val phone: String? get() = phoneNumber.takeIf { it.isNotBlank() }
    }

    /**
     * Saves the typed number for the logged-in user, in the country chosen in this holder.
     */
    inner class PhoneRepository {
        suspend fun updatePhoneNumber(name: String, userId: String, phoneNumber: String?): Result<User> =
            updatePhoneUseCase.updatePhone(getState().countryIso, getState().countryCode.toString(), phoneNumber ?: "")
    }

    val phoneRepository = PhoneRepository()

    val state = mutableStateOf(
        getInitialCountryCode().let { PhoneNumberState(countryIso = it.iso ?: "", countryCode = it.prefix) }
    )

    fun getState(): PhoneNumberState = state.value

    fun getPhoneNumberState(): PhoneNumberState = state.value

    fun updatePhoneNumber(text: String) {
        state.value = state.value.copy(phoneNumber = text.filter { it.isDigit() }, error = null)
    }

    fun updateCountry(country: Country) {
        state.value = state.value.copy(countryIso = country.iso ?: "", countryCode = country.prefix, error = null)
    }

    fun setUser(id: String, name: String) {
        state.value = state.value.copy(id = id, name = name)
    }

    fun showError(@StringRes error: Int) {
        state.value = state.value.copy(error = error)
    }

    fun setError(@StringRes error: Int) = showError(error)

    /**
     * Gives a new social user the typed phone number on the server and stores the user.
     */
    suspend fun verifyPhoneNumber(
        provider: AuthenticationProvider,
        meldeliaUser: MeldeliaUser,
        providerAuthToken: String
    ): kotlin.Result<NewUser> {
        val phoneState = getState()
        val user = meldeliaUser.copy(
            phone = PhoneNumber(phoneState.countryIso, phoneState.phoneNumber.toLongOrNull() ?: 0L, phoneState.countryCode)
        )
        // AddNewUserUseCase sends these three as the phone number, prefix and country of the
        // update request, in that order.
        return addNewUserUseCase.addNewUser(
            user = user,
            deviceId = providerAuthToken,
            referralCode = phoneState.phoneNumber,
            age = phoneState.countryCode.toString(),
            agreeOnReceivePromotionalMessages = phoneState.countryIso,
            authenticationProvider = provider
        )
    }
}

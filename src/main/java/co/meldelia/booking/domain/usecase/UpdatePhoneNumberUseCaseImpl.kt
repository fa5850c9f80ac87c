/*
 * Updates the logged-in user's phone number. updatePhone reads the current user and sends the
 * whole user record with the new phone fields to the service. Only on a successful response does
 * it save a copy carrying the new number to the user repository. execute is the edit screen's
 * entry: it takes the country from the stored user and then calls updatePhone. The work runs on
 * the injected dispatcher, and every failure except cancellation comes back as Result.Fail.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.request.UpdateUserRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.UserRepository
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sets the phone number of the logged-in user on the server (PATCH /api/v2/users/{id}) and, once
 * the server accepted it, stores the user with the new number.
 */
class UpdatePhoneNumberUseCaseImpl(
    private val service: MeldeliaService,
    private val getUserUseCase: GetUserUseCase,
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * countryIso is the two-letter country ("GB"), countryCode the calling code as text ("44").
     */
    suspend fun updatePhone(countryIso: String, countryCode: String, phoneNumber: String): Result<User> =
        withContext(dispatcher) {
            try {
                // If no user is logged in, the call ends here with Failure.Unauthorized, before
                // any request is sent.
                val user = getUserUseCase().receive() as? User.LoggedIn
                    ?: return@withContext Result.Fail(co.meldelia.consumer.exceptions.Failure.Unauthorized)
                val userData = user.userData
                val response = service.updateUser(
                    userData.id,
                    UpdateUserRequest(
                        userData.firstName,
                        userData.email,
                        userData.lastName,
                        phoneNumber,
                        countryCode,
                        countryIso,
                        userData.authenticationProvider?.name
                    )
                )
                // On an unsuccessful response nothing is saved locally, so the stored user keeps
                // the old number.
                if (response.isSuccessful) {
                    // The server gets the raw text, but the stored number keeps only its digits.
                    // For example, "07700 900123" becomes the Long 7700900123, "+44" becomes the
                    // prefix 44, and text with no digits becomes null. The user's countryCode
                    // field takes the two-letter country.
                    val updated = User.LoggedIn(
                        userData.copy(
                            phoneNumber = phoneNumber.filter { it.isDigit() }.toLongOrNull(),
                            countryCode = countryIso,
                            phonePrefix = countryCode.filter { it.isDigit() }.toIntOrNull()
                        )
                    )
                    userRepository.saveLoggedInUser(updated)
                    Result.Success(updated)
                } else {
                    Result.Fail(response.toFailure())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.Fail(e.toFailure())
            }
        }

    /**
     * Form used by the phone number edit screen; the country stays the one the user has.
     */
    suspend fun execute(phoneNumber: String, countryCode: String, token: String): Result<User> {
        // updatePhone reads the user again and answers Unauthorized if no user is logged in at
        // that point.
        val countryIso = (getUserUseCase().receive() as? User.LoggedIn)?.userData?.countryCode ?: ""
        return updatePhone(countryIso, countryCode, phoneNumber)
    }
}

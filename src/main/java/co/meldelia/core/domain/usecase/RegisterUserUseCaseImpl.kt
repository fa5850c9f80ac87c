/*
 * Registers a user through UserRepository, trimming the name and email fields. It attaches a
 * request sign computed over the trimmed email. Exceptions other than cancellation are turned into
 * Result.Fail.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.UserRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

class RegisterUserUseCaseImpl(
    private val userRepository: UserRepository,
    private val createRequestSign: CreateRequestSignUseCase
) : RegisterUserUseCase {

    override suspend fun registerInternal(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNumber: String,
        countryIso: String,
        countryCode: Int,
        isMarketingOptIn: Boolean
    ): Result<User> =
        try {
            Result.Success(
                userRepository.registerUser(
                    firstName = firstName.trim(),
                    lastName = lastName.trim(),
                    email = email.trim(),
                    password = password,
                    phoneNumber = phoneNumber,
                    countryIso = countryIso,
                    phonePrefix = countryCode,
                    marketingConsent = isMarketingOptIn,
                    requestSign = createRequestSign(email.trim())
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops.
            throw e
        } catch (e: Exception) {
            Result.Fail(e.toFailure())
        }
}

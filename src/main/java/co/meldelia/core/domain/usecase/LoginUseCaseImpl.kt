/*
 * Logs a user in through UserRepository and converts any non-cancellation exception into a
 * Result.Fail, so callers receive a Result instead of an exception.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.UserRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

class LoginUseCaseImpl(private val userRepository: UserRepository) : LoginUseCase {

    override suspend fun login(email: String, password: String): Result<User> =
        try {
            // Only the email is trimmed. The password is passed exactly as typed.
            Result.Success(userRepository.loginUser(email.trim(), password))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Fail(e.toFailure())
        }
}

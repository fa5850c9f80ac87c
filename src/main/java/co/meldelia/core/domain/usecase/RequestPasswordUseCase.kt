package co.meldelia.core.domain.usecase

import co.meldelia.core.util.Result

/**
 * Asks the server to send a password reset mail to the given address.
 */
interface RequestPasswordUseCase {
    suspend fun requestPassword(email: String): Result<Any?>
}

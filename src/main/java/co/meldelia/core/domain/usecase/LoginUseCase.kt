package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.User
import co.meldelia.core.util.Result

/**
 * Logs in with e-mail and password; on success the user is stored and returned.
 */
interface LoginUseCase {
    suspend fun login(email: String, password: String): Result<User>
}

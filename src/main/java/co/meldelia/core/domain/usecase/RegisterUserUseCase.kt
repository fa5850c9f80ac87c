package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.User
import co.meldelia.core.util.Result

/**
 * Registers an e-mail user with a phone number; on success the new user is logged in and stored.
 */
interface RegisterUserUseCase {
    suspend fun registerInternal(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNumber: String,
        countryIso: String,
        countryCode: Int,
        isMarketingOptIn: Boolean
    ): Result<User>
}

package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.RegistrationState
import co.meldelia.core.util.Result

/**
 * Tells whether an account exists for the e-mail address.
 */
interface CheckForUserUseCase {
    suspend operator fun invoke(email: String): Result<RegistrationState>
}

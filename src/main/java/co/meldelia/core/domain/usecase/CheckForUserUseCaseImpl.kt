/*
 * Checks whether an account exists for an email. It serves both the operator-style
 * CheckForUserUseCase and the execute-style GetRegistrationState through one implementation. Valid
 * emails are signed with CreateRequestSignUseCase, and the sign is passed to the
 * registration-state repository with the email.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.model.RegistrationState
import co.meldelia.core.data.repository.RegistrationStateRepository
import co.meldelia.core.domain.validators.isValidEmail
import co.meldelia.core.util.Result

class CheckForUserUseCaseImpl(
    private val registrationStateRepository: RegistrationStateRepository,
    private val createRequestSign: CreateRequestSignUseCase,
) : CheckForUserUseCase, GetRegistrationState {
    // An invalid email fails at once, before any signing or network call.
    override suspend fun invoke(email: String): Result<RegistrationState> =
        if (!email.isValidEmail()) Result.Fail(Failure.InvalidEmail)
        else registrationStateRepository.getRegistrationState(email, createRequestSign(email))

    /**
     * Delegates to invoke, so callers of either interface get the same email validation and
     * signing.
     */
    override suspend fun execute(email: String): Result<RegistrationState> = invoke(email)
}

package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.RegistrationState
import co.meldelia.core.data.repository.RegistrationStateRepository
import co.meldelia.core.util.Result

class CheckForUserUseCaseImpl(
    private val registrationStateRepository: RegistrationStateRepository,
    private val createRequestSign: CreateRequestSignUseCase,
) : CheckForUserUseCase, GetRegistrationState {
    override suspend fun invoke(email: String): Result<RegistrationState> =
        registrationStateRepository.getRegistrationState(email, createRequestSign(email))

    override suspend fun execute(email: String): Result<RegistrationState> = invoke(email)
}

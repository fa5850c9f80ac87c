package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.api.model.PhoneNumber

interface AddFollowerUseCase {
    /** Adds someone who is told about the user's rides. */
    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: PhoneNumber
    ): Result<Unit>
}

package co.meldelia.core.domain.usecase

import co.meldelia.core.util.Result

interface VerifiyPhoneNumberUseCase {
    /** Sends the verification code the user typed (phoneNumber holds that code). */
    suspend operator fun invoke(phoneNumber: String): Result<Unit>
}

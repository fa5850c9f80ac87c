/*
 * Asks the service, on the IO context, to send the phone verification code again. The response
 * status or any thrown exception is reported as a Result.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Implements no interface and is called directly as a concrete class.
 */
class ResendVerificationCodeUseCaseImpl(
    private val service: MeldeliaService
) {

    /** Asks the server to send the phone verification code again. */
    suspend fun resendVerificationCode(): Result<Unit> {
        return try {
            withContext(ioContext) {
                val response = service.sendPhoneNumberVerificationCode()
                // The response body is ignored; only the HTTP status decides success.
                if (response.isSuccessful) Result.Success(Unit) else Result.Fail(response.toFailure())
            }
        } catch (failure: CancellationException) {
            // Rethrown so that cancellation is not reported as a failed resend.
            throw failure
        } catch (failure: Exception) {
            Result.Fail(failure.toFailure())
        }
    }
}

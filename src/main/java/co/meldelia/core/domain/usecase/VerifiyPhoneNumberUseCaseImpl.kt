/*
 * Sends a phone-number verification request through MeldeliaService on ioContext and maps the
 * outcome to a Result, where Success carries Unit.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.model.request.VerifyPhoneNumberRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class VerifiyPhoneNumberUseCaseImpl(
    private val service: MeldeliaService
) : VerifiyPhoneNumberUseCase {

    override suspend fun invoke(phoneNumber: String): Result<Unit> {
        return try {
            withContext(ioContext) {
                val response = service.verifyPhoneNumber(VerifyPhoneNumberRequest(phoneNumber))
                // A non-successful HTTP response becomes Fail built from the response. Thrown
                // exceptions other than cancellation become Fail in the catch below.
                if (response.isSuccessful) Result.Success(Unit) else Result.Fail(response.toFailure())
            }
        } catch (failure: CancellationException) {
            // This catch must come before the Exception catch: CancellationException is an
            // Exception, so catching it there would turn cancellation into Fail and stop it from
            // propagating.
            throw failure
        } catch (failure: Exception) {
            Result.Fail(failure.toFailure())
        }
    }
}

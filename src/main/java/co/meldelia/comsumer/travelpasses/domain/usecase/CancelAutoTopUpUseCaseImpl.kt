/*
 * Disables top-up for an id through the service and turns the outcome into a Result. Any exception
 * other than cancellation becomes a Fail.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.NetworkException
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

class CancelAutoTopUpUseCaseImpl(
    private val service: MeldeliaService,
) : CancelAutoTopUpUseCase {
    override suspend fun cancelAutoTopUp(id: String): Result<Unit> {
        return try {
            val response = service.disableTopUp(id)
            // A non-successful HTTP status is thrown as NetworkException, which the catch below
            // turns into Fail.
            if (response.raw().isSuccessful.not()) {
                throw NetworkException()
            }
            Result.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Fail(e.toFailure())
        }
    }
}

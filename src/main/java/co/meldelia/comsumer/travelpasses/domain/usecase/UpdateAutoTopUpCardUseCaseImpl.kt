/*
 * Sends the chosen card id for a user's auto top-up to the service and returns
 * Result.Success(Unit) when the raw HTTP response is successful. A non-successful status is thrown
 * as NetworkException so it reaches the same catch as other errors and becomes Result.Fail, while
 * cancellation is rethrown.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.api.model.request.UpdateTopUpCarRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.NetworkException
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

class UpdateAutoTopUpCardUseCaseImpl(private val service: MeldeliaService) :
        UpdateAutoTopUpCardUseCase {

    override suspend fun invoke(userId: String, cardId: String): Result<Unit> {
        return try {
            val request = UpdateTopUpCarRequest(cardId)
            val response = service.updateCreditCard(userId, request)
            if (response.raw().isSuccessful) {
                Result.Success(Unit)
            } else {
                throw NetworkException()
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Result.Fail(ex.toFailure())
        }
    }
}

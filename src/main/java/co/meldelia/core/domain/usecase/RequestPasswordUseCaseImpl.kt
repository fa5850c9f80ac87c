/*
 * Validates an email, then sends a signed forgot-password request for the selected market and maps
 * the outcome to a Result. An invalid email fails at once with no repository or network call; any
 * exception other than cancellation becomes a network-connection failure.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.model.request.ForgotPasswordRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.domain.validators.isValidEmail
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

class RequestPasswordUseCaseImpl(private val service: MeldeliaService,
                                 private val createRequestSign: CreateRequestSignUseCase,
                                 private val marketRepository: MarketRepository) : RequestPasswordUseCase {


    override suspend fun requestPassword(email: String): Result<Any?> {

        return if (!email.isValidEmail()) {
            Result.Fail(Failure.InvalidEmail)
        } else {
            try {
                val selectedMarket = marketRepository.getSelectedMarket()
                val marketId = selectedMarket.id
                // The signature is built from the email, and the request carries both.
                val requestSign = createRequestSign(email)
                val forgotPasswordRequest = ForgotPasswordRequest(email, requestSign)
                service.forgotPassword(forgotPasswordRequest, marketId)
                Result.Success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.Fail(Failure.NetworkConnection)
            }

        }
    }
}

/*
 * Creates a pass reservation through the payment repository and returns the string it yields,
 * wrapped in a Result. The user lookup runs first, and a new random UUID is made as the
 * reservation id. The Params fields are then handed to the repository in a fixed order. Any
 * failure along the way becomes Result.Fail.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.Amount
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.core.data.model.User
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.domain.usecase.ParamsUseCase
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID

class CreatePassReservationUseCase(
  private val paymentRepository: PaymentRepositoryImpl,
  private val getUser: GetUserUseCase,
  dispatcher: CoroutineDispatcher
) : ParamsUseCase<CreatePassReservationUseCase.Params, Result<out String>>(dispatcher) {

  /**
   * Any exception other than cancellation from the user lookup or the repository comes back as
   * Result.Fail instead of being thrown.
   */
  override suspend fun execute(parameters: Params): Result<String> = try {
    val reservationString = getUser().tryReceive().getOrNull() is User.LoggedOut

    // Made per call, so two calls with identical Params still send different reservation ids.
    val reservationId = UUID.randomUUID().toString()
    // Argument order matters: the outbound pick-up and drop-off come before the inbound pair,
    // which may be null.
    val reservation = paymentRepository.createPassReservation(
      reservationId,
      parameters.productId,
      parameters.price,
      parameters.pickUpId,
      parameters.dropOffId,
      parameters.inboundPickUpId,
      parameters.inboundDropOffId,
      parameters.selectedConcessionList
    )

    Result.Success(reservation)
  } catch (e: CancellationException) {
    // Rethrown so that cancelling the caller's coroutine is not reported as a failed reservation.
    throw e
  } catch (e: Exception) {
    Result.Fail(e.toFailure())
  }

  /**
   * Only the inbound stop ids are nullable; the concession list is passed on as given, so an empty
   * list reaches the repository unchanged.
   */
  data class Params(
    val productId: String,
    val price: Amount,
    val pickUpId: String,
    val dropOffId: String,
    val inboundPickUpId: String?,
    val inboundDropOffId: String?,
    val selectedConcessionList: List<ConcessionsSelected>
  )
}

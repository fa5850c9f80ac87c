package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.Amount
import co.meldelia.api.model.SelectedConcession
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.domain.usecase.ParamsUseCase
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID

/**
 * Reserves a travel pass tier (new purchase or repurchase). The reservation id is made here;
 * the answer is that id.
 */
class CreatePelviRoReservationUseCase(
  private val paymentRepository: PaymentRepositoryImpl,
  private val getUser: GetUserUseCase,
  dispatcher: CoroutineDispatcher
) : ParamsUseCase<CreatePelviRoReservationUseCase.Params, Result<out String>>(dispatcher) {

  override suspend fun execute(params: Params): Result<String> = try {
    val reservationId = paymentRepository.createPelviRoReservation(
      UUID.randomUUID().toString(),
      params.pelviRoId,
      params.tierId,
      params.pickUpStopId,
      params.dropOffStopId,
      params.concessions
    )
    Result.Success(reservationId)
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    Result.Fail(e.toFailure())
  }

  /**
   * The stops are null for a scan-to-board pass. The price is the one the customer was shown;
   * the backend prices the reservation itself.
   */
  data class Params(
    val pelviRoId: String,
    val tierId: String,
    val pickUpStopId: String?,
    val dropOffStopId: String?,
    val price: Amount?,
    val concessions: List<SelectedConcession>,
    val tierName: String? = null,
    val variantId: String? = null
  )
}

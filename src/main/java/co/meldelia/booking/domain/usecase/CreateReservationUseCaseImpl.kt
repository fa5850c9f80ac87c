package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.Amount
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.core.data.model.Product
import java.util.UUID
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

@ActivityScope
class CreateReservationUseCaseImpl(
  private val paymentRepository: PaymentRepositoryImpl,
  private val product: Product
) : CreateReservationUseCase {

  /**
   * Exceptions other than cancellation thrown on the IO context are caught and returned as
   * Result.Fail instead of reaching the caller.
   */
  override suspend operator fun invoke(
    bookingType: BookingType,
    journeyIds: List<String>,
    selectedBoardingStopId: String,
    price: Amount,
    selectedPassengerTypes: List<ConcessionsSelected>?,
    selectedAlightingStopId: String?
  ): Result<out String> = try {
    withContext(ioContext) {
      // The boarding and alighting ids are journey stop entries, so they name the departure
      // themselves; the journey ids are not sent.
      val alighting = selectedAlightingStopId ?: throw IllegalArgumentException("No drop-off stop.")
      val reservationId = paymentRepository.createPassReservation(
        UUID.randomUUID().toString(),
        product.id,
        price,
        selectedBoardingStopId,
        alighting,
        null,
        null,
        selectedPassengerTypes.orEmpty()
      )
      Result.Success(reservationId)
    }
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    Result.Fail(e.toFailure())
  }
}

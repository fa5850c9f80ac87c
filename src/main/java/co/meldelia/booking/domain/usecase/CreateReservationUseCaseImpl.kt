package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.Amount
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.consumer.threading.getIoContext
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.withContext

@ActivityScope
class CreateReservationUseCaseImpl : CreateReservationUseCase {

  /**
   * Exceptions thrown on the IO context are caught and returned as Result.Fail instead of reaching
   * the caller.
   */
  override suspend operator fun invoke(
    bookingType: BookingType,
    journeyIds: List<String>,
    selectedBoardingStopId: String,
    price: Amount,
    selectedPassengerTypes: List<ConcessionsSelected>?,
    selectedAlightingStopId: String?
  ): Result<out String> = try {
    withContext(getIoContext()) {
      throw NullPointerException()
    }
  } catch (e: Exception) {
    Result.Fail(e.toFailure())
  }
}

/*
 * Sends a promo code for a reservation to the payment repository on the IO context and turns the
 * outcome into a Result. Failures are converted with toFailure. Bad-request failures are reported
 * to tracking, and their backend codes are mapped to specific promo-code failures; any other
 * failure is returned as it is.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

@ActivityScope
class ApplyPromoCodeUseCaseImpl(
    private val paymentRepository: PaymentRepositoryImpl,
    private val trackingService: TrackingService
) : ApplyPromoCodeUseCase {
    override suspend fun applyPromoCode(
        reservation: Reservation,
        promoCode: String?
    ): Result<Unit> {
        return try {
            withContext(ioContext) {
                Timber.d("Applying promo code $promoCode")
                paymentRepository.applyPromoCode(
                    reservationId = reservation.reservationId,
                    promoCode = promoCode
                )
                Result.Success(Unit)
            }
        } catch (throwable: CancellationException) {
            // CancellationException is itself an Exception, so it is caught first and rethrown;
            // this keeps coroutine cancellation working instead of turning it into a Result.Fail.
            throw throwable
        } catch (throwable: java.lang.Exception) {
            val rawFailure = throwable.toFailure()
            // Failures that are not bad requests return here, skipping both tracking and the code
            // mapping.
            val failure = rawFailure as? Failure.BadRequest ?: return Result.Fail(rawFailure)
            if (promoCode != null) {
                trackingService.trackRequestFailure(promoCode, reservation.reservationId, failure)
            }
            // Backend error codes that reject a promo code
            when (failure.code) {
                12009 -> {
                    Result.Fail(Failure.PromoCodeDoesNotExits)
                }
                12024 -> {
                    Result.Fail(Failure.PromoCodeAppliedTooManyTimes)
                }
                12025 -> {
                    Result.Fail(Failure.PromoCodeCanNotBeAppliedOnClient)
                }
                12012 -> {
                    Result.Fail(Failure.PhoneNotVerified)
                }
                else -> {
                    // A bad request with an unlisted code, for example 12010, is passed through
                    // unchanged.
                    Result.Fail(failure)
                }
            }
        }
    }
}

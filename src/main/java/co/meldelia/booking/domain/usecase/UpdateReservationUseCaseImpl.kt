/*
 * Fetches a reservation by id, turns its promo code into a PromoCode and publishes the result on
 * the repository's reservationLiveData. The backend's original amount becomes Money and is kept
 * inside the PromoCode. A percentage discount wins over a fixed amount when both are set, and a
 * promo with neither gives no PromoCode.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.booking.domain.model.PromoCode
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.extension.toMoney
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.joda.money.Money

/**
 * Reads the reservation again from the backend (after a promo code changed its amount) and makes
 * it the current one: the price is what is left to pay, the promo code its discount.
 */
@ActivityScope
class UpdateReservationUseCaseImpl(
    private val paymentRepository: PaymentRepositoryImpl
) {
    suspend operator fun invoke(reservationId: String): Result<Reservation> = try {
        withContext(ioContext) {
            val detail = paymentRepository.getReservation(reservationId)
            val original: Money = detail.original_amount.toMoney()
            val promoCode = detail.promo_code?.let { promo ->
                val percentage = promo.discount_percentage
                val amount = promo.discount_amount
                when {
                    // promo.id fills both of the first two fields, and the percentage is converted
                    // to an Int with toInt().
                    percentage != null -> PromoCode.Percentage(promo.id, promo.id, percentage.amount.toInt(), original)
                    amount != null -> PromoCode.Amount(promo.id, promo.id, amount.toMoney(), original)
                    else -> null
                }
            }
            val reservation = Reservation(reservationId, detail.amount_paid, promoCode, null)
            // postValue works from the IO thread, and observers receive the value later on the
            // main thread. If several posts arrive before that, only the last one is delivered.
            paymentRepository.reservationLiveData.postValue(reservation)
            Result.Success(reservation)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Result.Fail(ex.toFailure())
    }
}

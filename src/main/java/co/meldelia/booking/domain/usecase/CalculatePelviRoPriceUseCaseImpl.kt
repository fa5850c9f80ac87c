/*
 * Asks the backend, on the IO context, for the price of a PelviRo pass for one tier and a set of
 * passenger counts, and wraps the answer in a Result. The passenger selection becomes
 * ConcessionsSelected entries, which are sent with the stops and tier id. The injected product's
 * market id picks the market for the call. The response's price and its optional monthly breakdown
 * are copied into a PelviRoPrice.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.CalculatePelviRoPriceRequest
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.api.model.PelviRoFraction
import co.meldelia.api.model.PelviRoPrice
import co.meldelia.api.service.MeldeliaService
import co.meldelia.booking.domain.model.PassengerTypes
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.Product
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

@ActivityScope
class CalculatePelviRoPriceUseCaseImpl(
    private val service: MeldeliaService,
    private val product: Product
) : CalculatePelviRoPriceUseCase {

    override suspend fun invoke(
        fromStop: String?,
        toStop: String?,
        startDate: String?,
        endDate: String?,
        passengerTypes: PassengerTypes,
        tierId: String?
    ): Result<PelviRoPrice> = try {
        withContext(ioContext) {

            // A null or empty tier id fails before any network call; the exception is caught below
            // and comes back as Result.Fail.
            if (tierId.isNullOrEmpty()) {
                throw Exception("No tier Id available")
            }
            Timber.d("Calculating PelviRo price for: $fromStop, $toStop, $startDate, $endDate $passengerTypes")

            // Each selected passenger type becomes one entry carrying its seat count, so two
            // adults give seats = 2 under the adult type id.
            val selectedPassengerTypes = passengerTypes.selectedPassengerTypes.map {
                ConcessionsSelected(seats = it.quantity, passenger_type_id = it.passengerTypeId)
            }

            val request = CalculatePelviRoPriceRequest(fromStop, toStop, selectedPassengerTypes, tierId)
            val marketId = product.marketId
            val tierWebResponse = service.calculatePelviRoPrice(request, marketId)
            val price = tierWebResponse.data.price
            val monthlyTierPrice = tierWebResponse.data.monthlyPrice
            // The monthly breakdown is optional; when the response has none, fractionList stays
            // null rather than an empty list.
            val tierFractions = monthlyTierPrice?.map { PelviRoFraction(months = it.months, price = it.price) }
            val pass: PelviRoPrice = PelviRoPrice(tierId = tierId, price = price, fractionList = tierFractions)
            Result.Success(pass)
        }
    } catch (e: CancellationException) {
        // Rethrown rather than wrapped so cancellation still reaches the caller's scope instead of
        // looking like a pricing failure.
        throw e
    } catch (e: Exception) {
        Result.Fail(e.toFailure())
    }
}

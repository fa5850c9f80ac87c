/*
 * Asks the backend for the price of a booking and wraps the returned Amount in a Result. The call
 * runs on the IO context. bookingType chooses between a PelviRo request, with a single
 * pickup/dropoff leg plus a tier, and a standard request with outbound and return legs. Both send
 * the selected passenger types as seat counts, along with the injected product's market id. Any
 * exception other than cancellation becomes Result.Fail through toFailure.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.api.model.Amount
import co.meldelia.api.model.CalculatePriceJourney
import co.meldelia.api.model.CalculatePriceRequest
import co.meldelia.api.model.CalculatePriceResponse
import co.meldelia.api.model.CalculatePelviRoPriceRequest
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.api.service.MeldeliaService
import co.meldelia.booking.domain.model.BookingType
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
class CalculatePriceUseCaseImpl(
    private val service: MeldeliaService,
    private val product: Product,
) : CalculatePriceUseCase {

    override suspend fun calculatePrice(
        originStart: String?,
        originEnd: String?,
        destinationStart: String?,
        destinationEnd: String?,
        passengerTypes: PassengerTypes,
        bookingType: BookingType,
        productCode: String?
    ): Result<Amount> {
        return try {
            withContext(ioContext) {
                Timber.d(
                    "Calculating price for: $originStart, $originEnd, $destinationStart, $destinationEnd $passengerTypes"
                )
                when (bookingType) {
                    // Only the origin pair is sent here: destinationStart and destinationEnd are
                    // ignored, and productCode travels as tier_id.
                    BookingType.PELVIRO -> {
                        val response = service.calculatePelviRoPrice(
                            calculatePriceRequest = CalculatePelviRoPriceRequest(
                                pickup_id = originStart,
                                dropoff_id = originEnd,
                                concessions_selected = passengerTypes.selectedPassengerTypes.map { type ->
                                    ConcessionsSelected(
                                        seats = type.quantity,
                                        passenger_type_id = type.passengerTypeId
                                    )
                                },
                                tier_id = productCode
                            ),
                            marketId = product.marketId
                        )
                        // The response body is cast to CalculatePriceResponse; if data holds
                        // another type, the ClassCastException lands in the generic catch and
                        // becomes a failure.
                        Result.Success((response.data as CalculatePriceResponse).price)
                    }
                    else -> {
                        // Every booking type other than PELVIRO takes this path, and productCode
                        // is not used. Each selected passenger type becomes one concession, so
                        // types with quantities 2 and 1 give two entries with seats 2 and 1.
                        val response = service.calculatePrice(
                            calculatePriceRequest = CalculatePriceRequest(
                                outbound = CalculatePriceJourney.createWith(
                                    pickupId = originStart,
                                    dropoffId = originEnd
                                ),
                                returnJourney = CalculatePriceJourney.createWith(
                                    pickupId = destinationStart,
                                    dropoffId = destinationEnd
                                ),
                                concessions_selected = passengerTypes.selectedPassengerTypes.map { type ->
                                    ConcessionsSelected(
                                        seats = type.quantity,
                                        passenger_type_id = type.passengerTypeId
                                    )
                                }
                            ),
                            marketId = product.marketId
                        )
                        Result.Success(response.price)
                    }
                }
            }
        } catch (throwable: CancellationException) {
            // Rethrown before the generic catch, because CancellationException is an Exception and
            // would otherwise be reported as a price failure.
            throw throwable
        } catch (throwable: Exception) {
            Result.Fail(throwable.toFailure())
        }
    }
}

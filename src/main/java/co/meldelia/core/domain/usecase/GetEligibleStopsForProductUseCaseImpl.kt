/*
 * Loads the stops a product is eligible for on ioContext and maps each response item, in order, to
 * an EligibleStop. An unsuccessful response always becomes NetworkConnection, whatever its status.
 * Other exceptions, except cancellation, become Fail.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.domain.model.EligibleStop
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class GetEligibleStopsForProductUseCaseImpl(
    private val meldeliaService: MeldeliaService
) : GetEligibleStopsForProductUseCase {

    override suspend operator fun invoke(
        productId: String
    ): Result<List<EligibleStop>> {

        return try {
            // The service call and the mapping both run on ioContext, and the block's value is the
            // returned Result.
            withContext(ioContext) {
                val response = meldeliaService.getEligibleStops(productId)
                if (response.isSuccessful) {


                   // A successful response with a null body throws here, which the catch below
                   // turns into Fail. A null journeyStopIds becomes an empty list.
                   Result.Success(response.body()!!.data.map {
                       EligibleStop(
                           it.id,
                           it.name,
                           it.lat,
                           it.lng,
                           it.stopId,
                           it.stopName,
                           it.isPickup,
                           it.isDropoff,
                           it.address,
                           it.routeIds,
                           it.journeyStopIds ?: emptyList()
                       )
                   })


                } else {
                    Result.Fail(Failure.NetworkConnection)
                }
            }

        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failure.
            throw e
        } catch (e: Exception) {

            Result.Fail(e.toFailure())
        }
    }
}

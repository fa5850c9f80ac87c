/*
 * Fetches the repurchase options for a purchase, sending the given id as the service's
 * productPurchaseId, and copies each returned entry field by field into a RepurchaseOption. A
 * non-success status or an exception gives Fail, and cancellation is rethrown.
 */
package co.meldelia.core.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.domain.model.RepurchaseOption
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

@StabilityInferred(parameters = 0)
class GetRepurchaseOptionsByIdUseCaseImpl constructor(
    private val service: MeldeliaService
) : GetRepurchaseOptionsByIdUseCase {

    override suspend fun getRepurchaseOptions(productId: String): Result<List<RepurchaseOption>> {
        return try {
            val response = service.getRepurchaseOptions(productPurchaseId = productId)
            if (!response.raw().isSuccessful) {
                return Result.Fail(response.toFailure())
            }
            // A missing body or a missing data list both give Success with an empty list. Callers
            // cannot tell this apart from a response that has no options.
            val data = response.body()?.data
            Result.Success(
                data?.map {
                    RepurchaseOption(
                        tierId = it.tierId,
                        tierName = it.tierName,
                        price = it.price,
                        isRouteAvailable = it.isRouteAvailable,
                        lastTicketPurchaseDate = it.lastTicketPurchaseDate
                    )
                } ?: emptyList()
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Fail(e.toFailure())
        }
    }
}

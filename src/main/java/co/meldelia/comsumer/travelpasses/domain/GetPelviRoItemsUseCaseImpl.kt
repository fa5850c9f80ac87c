/*
 * Loads a pass purchase's days and returns them as a Result. It fetches the purchase info, then
 * the product by that info's pelviRoId, then the journey options grouped by day. Each day becomes
 * a PelviRoItem, and the list is ordered by each item's earliestJourneyDate.
 */
package co.meldelia.comsumer.travelpasses.domain

import co.meldelia.comsumer.travelpasses.domain.model.PelviRoItem
import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.core.data.repository.RiderRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

/**
 * One [PelviRoItem] per service day of the pass: the pass, its info and that day's journey options.
 */
class GetPelviRoItemsUseCaseImpl(
    private val pelviRoRepository: PelviRoRepository,
    private val riderRepository: RiderRepository
) : GetPelviRoItemsUseCase {

    override suspend fun invoke(productPurchaseId: String): Result<List<PelviRoItem>> = try {
        // The repository calls run in sequence because each needs the previous result. An
        // exception from any of them ends in Result.Fail.
        val info = pelviRoRepository.getPelviRo(productPurchaseId)
        val pelviRo = pelviRoRepository.getPelviRoProduct(info.pelviRoId)
        val items = pelviRoRepository.getJourneyOptionsByDay(info, pelviRo).map { options ->
            PelviRoItem(
                id = productPurchaseId,
                productName = info.title,
                pelviRo = pelviRo,
                pelviRoInfo = info,
                journeyOptions = options,
                bookingDeadlineMinutes = options.bookingDeadlineInMinutes
            )
        }
        Result.Success(items.sortedBy { it.earliestJourneyDate })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Fail(e.toFailure())
    }
}

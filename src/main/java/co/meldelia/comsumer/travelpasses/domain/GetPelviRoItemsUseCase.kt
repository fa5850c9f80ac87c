package co.meldelia.comsumer.travelpasses.domain

import co.meldelia.comsumer.travelpasses.domain.model.PelviRoItem
import co.meldelia.core.util.Result

interface GetPelviRoItemsUseCase {
    /** The days of the pass purchase [productPurchaseId], each with its journeys and bookings. */
    suspend operator fun invoke(productPurchaseId: String): Result<List<PelviRoItem>>
}

package co.meldelia.booking.domain.usecase

import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.util.Result

interface GetPurchasedTravelPlansUseCase {
    /** The travel plans the user has bought. */
    suspend operator fun invoke(userId: String): Result<List<TravelPlan>>
}

package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.domain.model.JourneyOptions
import co.meldelia.core.util.Result

/**
 * The journeys a booked ride of a travel pass can be moved to, between the given stops.
 */
interface GetEligibleJourneysForProductPurchaseUseCase {
    suspend operator fun invoke(plan: TravelPlan, outboundJourneyId: String, returnJourneyId: String): Result<JourneyOptions>
}

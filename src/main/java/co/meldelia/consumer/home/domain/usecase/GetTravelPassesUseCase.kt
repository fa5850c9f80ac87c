package co.meldelia.consumer.home.domain.usecase

import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.util.Result

/**
 * The user's travel passes, each with its repurchase options.
 */
interface GetTravelPassesUseCase {
    suspend operator fun invoke(): Result<List<PelviRoInfo>>
}

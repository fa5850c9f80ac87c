package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.Rider
import co.meldelia.core.util.Result

interface GetRiderListUseCase {
    /** The signed-in user's saved riders, fetched again from the server. */
    suspend operator fun invoke(): Result<List<Rider>>
}

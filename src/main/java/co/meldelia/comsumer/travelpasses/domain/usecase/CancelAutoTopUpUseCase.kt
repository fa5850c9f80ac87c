package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.core.util.Result

interface CancelAutoTopUpUseCase {
    /** Turns automatic top-up off for the pass purchase [id]. */
    suspend fun cancelAutoTopUp(id: String): Result<Unit>

    suspend operator fun invoke(id: String): Result<Unit> = cancelAutoTopUp(id)
}

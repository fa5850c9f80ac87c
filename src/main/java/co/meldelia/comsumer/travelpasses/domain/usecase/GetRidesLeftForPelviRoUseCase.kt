package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.core.util.Result

interface GetRidesLeftForPelviRoUseCase {
    /** How many rides are left on the travel pass [pelviRoId]. */
    suspend operator fun invoke(pelviRoId: String): Result<Int>
}

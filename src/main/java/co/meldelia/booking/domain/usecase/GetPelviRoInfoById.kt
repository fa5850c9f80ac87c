package co.meldelia.booking.domain.usecase

import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.util.Result

interface GetPelviRoInfoById {
    /** The purchased travel pass with this id. */
    suspend operator fun invoke(pelviRoId: String): Result<PelviRoInfo>
}

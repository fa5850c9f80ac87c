package co.meldelia.booking.domain.usecase

import co.meldelia.core.data.model.User
import co.meldelia.core.util.Result

interface UpdateRiderUseCase {
    /** Takes the riders in [changes] off the ride [target]. */
    suspend operator fun invoke(target: String, user: User, changes: List<String>): Result<Unit>
}

package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.core.data.model.Follower
import co.meldelia.core.util.Result

interface GetFollowersUseCase {
    /** The people who follow the signed-in user's rides. */
    suspend operator fun invoke(): Result<List<Follower>>
}

/*
 * Delegates follower removal for a rider and phone number straight to the follower repository.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.repository.FollowerRepositoryImpl

class RemoveFollowerUseCase(private val followerRepository: FollowerRepositoryImpl) {

    suspend fun removeFollower(riderId: String, phoneNumber: String) : Result<Any?> {
        return followerRepository.removeFollower(riderId, phoneNumber)
    }
}

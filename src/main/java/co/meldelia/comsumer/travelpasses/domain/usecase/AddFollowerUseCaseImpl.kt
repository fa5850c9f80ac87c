/*
 * Sends a follower request to the service and reports the outcome as a kotlin Result. A response
 * whose raw HTTP status is not successful becomes a NetworkException failure. On success the
 * follower repository is asked for all followers before Unit is returned. A caught
 * CancellationException is rethrown instead of being returned.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.api.model.AddFollowerRequest
import co.meldelia.api.model.PhoneNumber
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.NetworkException
import co.meldelia.core.data.repository.FollowerRepositoryImpl
import kotlinx.coroutines.CancellationException

class AddFollowerUseCaseImpl(
    private val service: MeldeliaService,
    private val repository: FollowerRepositoryImpl
) : AddFollowerUseCase {

    override suspend fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: PhoneNumber
    ): Result<Unit> = runCatching {
        val response = service.addFollower(
            AddFollowerRequest(
                name = firstName,
                email = email,
                phoneNumber = phoneNumber,
                surname = lastName
            )
        )
        // Any status outside 200 to 299 throws here, and runCatching turns that into a failed
        // Result. In that case the follower list is not reloaded.
        if (!response.raw().isSuccessful) throw NetworkException()
        // refresh the list the follow-my-rides screen shows
        repository.getAllFollowers()
        Unit
    }.onFailure { if (it is CancellationException) throw it }
}

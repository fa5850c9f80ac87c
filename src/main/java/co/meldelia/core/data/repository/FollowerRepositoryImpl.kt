/*
 * Loads followers from the current-user endpoint on the I/O dispatcher and publishes each loaded
 * list to a StateFlow that starts empty. Removing a follower calls the disable endpoint and then
 * reloads the whole list.
 */
package co.meldelia.core.data.repository

import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.NetworkException
import co.meldelia.core.data.model.Follower
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import javax.inject.Singleton

/**
 * The user's followers (the people told about their rides). [followersList] holds the last list
 * loaded; [getAllFollowers] and [removeFollower] refresh it.
 */
@Singleton
class FollowerRepositoryImpl(
    private val service: MeldeliaService,
    private val ioDispatcher: CoroutineDispatcher
) {

    private val followers = MutableStateFlow<List<Follower>>(emptyList())
    val followersList: StateFlow<List<Follower>> = followers

    /**
     * A failed HTTP status throws NetworkException and leaves the published list unchanged.
     */
    suspend fun getAllFollowers(): List<Follower> = withContext(ioDispatcher) {
        val response = service.getCurrentUser()
        if (!response.raw().isSuccessful) throw NetworkException()
        response.body()!!.followers
            .map { Follower(it.name, it.surname, it.email) }
            .also { followers.value = it }
    }

    /**
     * A failure in either the disable call or the reload becomes a failed Result.
     * CancellationException is the exception: it is rethrown so cancellation still propagates. On
     * success the value is the reloaded list.
     */
    suspend fun removeFollower(userId: String, email: String): Result<Any?> = runCatching {
        val response = withContext(ioDispatcher) { service.disableFollower(userId, email) }
        if (!response.raw().isSuccessful) throw NetworkException()
        getAllFollowers()
    }.onFailure { if (it is CancellationException) throw it }
}

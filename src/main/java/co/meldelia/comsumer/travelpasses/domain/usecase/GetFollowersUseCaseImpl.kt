/*
 * Fetches the current user from the service and maps each of its followers to a Follower of name,
 * surname and email, returned in Result.Success. A non-successful HTTP status is thrown as
 * NetworkException, which, like any other non-cancellation exception, is caught and returned as
 * Result.Fail; cancellation is rethrown.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.api.model.User
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.NetworkException
import co.meldelia.core.data.model.Follower
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import retrofit2.Response

@Singleton
class GetFollowersUseCaseImpl(private val service: MeldeliaService) : GetFollowersUseCase {

    override suspend fun invoke(): Result<List<Follower>>{
        return try {
            val response: Response<User> = service.getCurrentUser()
            if (response.raw().isSuccessful){
                // A successful response with no body makes the !! throw, and that exception also
                // ends up as Result.Fail.
                val data = response.body()!!.followers.map {
                    Follower(it.name, it.surname, it.email)
                }
                Result.Success(data)
            } else {
                throw NetworkException()
            }
        } catch (ex: CancellationException){
            throw ex
        } catch (ex: Exception){
            Result.Fail(ex.toFailure())
        }
    }
}

/*
 * Removes the given riders from a ride through the rider repository on ioContext, returning
 * Unauthorized for a logged-out user and wrapping other errors as a Fail result.
 */
package co.meldelia.booking.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred

import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.RiderRepository
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

@ActivityScope
@StabilityInferred(parameters = 0)
class UpdateRiderUseCaseImpl(
    private val riderRepository: RiderRepository
) : UpdateRiderUseCase {

    override suspend operator fun invoke(target: String, user: User,changes: List<String>): Result<Unit> {
        return try {
            withContext(ioContext) {
                // Any user state other than LoggedOut reaches the repository; a LoggedOut user
                // never does.
                when (user) {
                    is User.LoggedOut -> Result.Fail(Failure.Unauthorized)
                    else -> {
                        // target and changes are handed to the repository as they are.
                        riderRepository.removeRidersFromRide(target,changes)
                        Result.Success(Unit)
                    }
                }
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown first so the Exception catch below does not turn a
            // cancelled coroutine into a Fail.
            throw exception
        } catch (exception: Exception) {
            // Exceptions other than cancellation from the block come back as a Fail instead of
            // being thrown to the caller.
            Result.Fail(exception.toFailure())
        }
    }
}

/*
 * Loads the upcoming travel plans and wraps the outcome in a Result. The user lookup runs first,
 * and the repository is queried only for a LoggedIn user. Any other user state returns an
 * Unauthorized failure, and exceptions other than cancellation become a Fail as well.
 */
package co.meldelia.consumer.home.domain.usecase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.TravelplanRepository
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result

class GetNextRidesUseCaseImpl(
    private val repository: TravelplanRepository,
    private val getUser: GetUserUseCase
) : GetNextRidesUseCase {

    override suspend operator fun invoke(): Result<List<TravelPlanParent>> {
        return try {
            coroutineScope {
                // receive() suspends until the user lookup delivers a value, and any state other
                // than LoggedIn falls to the else branch.
                when (getUser().receive()) {
                    is User.LoggedIn -> {
                        val result: List<TravelPlanParent> = repository.getNextRides()
                        Result.Success(result)
                    }
                    else -> Result.Fail(Failure.Unauthorized)
                }
            }
        } catch (t: CancellationException) {
            // Cancellation is rethrown so that the calling coroutine still stops instead of
            // receiving a Fail.
            throw t
        } catch (t: Exception) {
            // Exceptions other than cancellation from the user lookup or the repository come back
            // as Fail and are not rethrown.
            Result.Fail(t.toFailure())
        }
    }
}

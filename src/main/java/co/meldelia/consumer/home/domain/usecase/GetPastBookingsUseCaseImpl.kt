/*
 * Returns the signed-in user's past bookings as a Result, checking the current user state before
 * asking the repository. Any failure except cancellation is returned as a Fail rather than thrown.
 */
package co.meldelia.consumer.home.domain.usecase

import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.TravelplanRepository
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

internal class GetPastBookingsUseCaseImpl(
    private val bookingsRepository: TravelplanRepository,
    private val getUser: GetUserUseCase
) : GetPastBookingsUseCase {
    override suspend fun invoke(): Result<List<TravelPlanParent>> {

        return try {
            // tryReceive does not wait, so if no user value is ready yet getOrNull gives null,
            // which is not LoggedIn, and the call returns Unauthorized.
            if(getUser().tryReceive().getOrNull() !is User.LoggedIn) {
                return Result.Fail(Failure.Unauthorized)
            }

            val rides = bookingsRepository.getPastBookings()
            return Result.Success(rides)
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the caller stops the work instead of producing a result.
            throw exception
        } catch (exception: Exception) {
            // Errors other than cancellation from the user lookup or repository become a Fail
            // instead of propagating.
            Result.Fail(exception.toFailure())
        }
    }
}

package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.Rider
import co.meldelia.core.data.repository.RiderRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

/**
 * The use case for getting a list of riders.
 */
class GetRiderListUseCaseImpl(private val riderRepository: RiderRepository) :
        GetRiderListUseCase {
    override suspend fun invoke(): Result<List<Rider>> {
        return try {

            // A non-Success result makes this cast throw, so it ends in the catch below.
            riderRepository.getRiders() as Result.Success<List<Rider>>
        } catch (e: CancellationException){
            throw e
        } catch (e: Exception){
            // Repository and cast exceptions other than cancellation are returned as Fail rather than thrown.
            Result.Fail(e.toFailure())
        }
    }
}

package co.meldelia.core.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import co.meldelia.core.data.repository.PassengerTypeRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

@StabilityInferred(parameters = 0)
class GetPassengerTypeNameByIdUseCaseImpl constructor(
    private val repository: PassengerTypeRepository
) : GetPassengerTypeNameByIdUseCase {

    /**
     * Errors other than cancellation from the repository are returned as Fail rather than thrown.
     * Only the passenger type's name leaves this method.
     */
    override suspend fun getPassengerTypeName(passengerTypeId: String): Result<String> {
        return try {
            val passengerType = repository.getPassengerTypeById(passengerTypeId)
            Result.Success(passengerType.name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Fail(e.toFailure())
        }
    }
}

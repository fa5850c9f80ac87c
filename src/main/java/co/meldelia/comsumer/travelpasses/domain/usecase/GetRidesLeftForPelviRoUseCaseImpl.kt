package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

class GetRidesLeftForPelviRoUseCaseImpl(private val meldeliaService: MeldeliaService) :
        GetRidesLeftForPelviRoUseCase {

    /**
     * Returns remaining_rides from the travel pass info; any exception other than cancellation from
     * the service becomes Result.Fail.
     */
    override suspend fun invoke(pelviRoId: String) = try {
        coroutineScope {
            val response = meldeliaService.getPelviRoInfo(pelviRoId)
            Result.Success(response.data.remaining_rides)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Result.Fail(ex.toFailure())
    }
}

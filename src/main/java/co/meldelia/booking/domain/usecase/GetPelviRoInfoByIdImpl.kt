/*
 * Fetches a PelviRo by id from PelviRoRepository, returning Result.Success, or Result.Fail built
 * by toFailure for any exception other than cancellation.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException

class GetPelviRoInfoByIdImpl(private val pelviRoRepository: PelviRoRepository) : GetPelviRoInfoById {
    override suspend fun invoke(pelviRoId: String) = try {
      Result.Success(pelviRoRepository.getPelviRo(pelviRoId))
    }catch (ex: CancellationException){
      // This catch comes before Exception, which it extends, so cancellation still propagates.
      throw ex
    }catch (ex: Exception){
      Result.Fail(ex.toFailure())
    }
}

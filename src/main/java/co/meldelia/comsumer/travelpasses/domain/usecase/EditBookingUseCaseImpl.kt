/*
 * Turns pass ids into opt-in and opt-out requests for one pelviRo and sends them in a single
 * repository.optOutOfPelviRo call, reporting the outcome as Result. Both overloads build OptIn
 * entries with guests from productId and riderId from source, pass null instead of an empty list,
 * and run inside coroutineScope; only the first overload can also send an OptOut.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.api.model.request.OptIn
import co.meldelia.api.model.request.OptOut
import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

@Singleton
class EditBookingUseCaseImpl(private val repository: PelviRoRepository) : EditBookingUseCase {

    override suspend fun invoke(
            pelviRoId: String,
            passIdOne: String?,
            passIdTwo: String?,
            idsToOptOut: ArrayList<String>?,
            productId: Int?,
            userId: String,
            source: String?
    ): Result<Unit> {
        return try {
            coroutineScope {
                // Example: passIdOne "A" and passIdTwo null give one OptIn for "A"; both null give
                // an empty list, which the next step turns into null.
                var optIn: List<OptIn>? = arrayOf(passIdOne, passIdTwo).filterNotNull().map { passId ->
                    OptIn(journeyId = passId, guests = productId, riderId = source)
                }
                if (optIn?.isEmpty() == true) {
                    optIn = null
                }
                // Null and empty idsToOptOut both yield a null OptOut.
                val optOut =
                        if (idsToOptOut?.isNotEmpty() == true) OptOut(idsToOptOut) else null

                repository.optOutOfPelviRo(pelviRoId, optIn, optOut, userId)
                Result.Success(Unit)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so it keeps propagating instead of
            // becoming Result.Fail.
            throw e
        } catch (e: Exception) {
            // Any exception other than cancellation becomes Result.Fail rather than propagating to
            // the caller.
            Result.Fail(e.toFailure())
        }
    }

    override suspend fun invoke(
            pelviRoId: String,
            optIns: List<String>,
            productId: Int?,
            userId: String,
            source: String?
    ): Result<Unit> {
        return try {
            coroutineScope {
                var optInsNullable: List<OptIn>? =
                        optIns.map { partnerId -> OptIn(partnerId, productId, source) }
                if (optInsNullable?.isEmpty() == true) {
                    optInsNullable = null
                }
                // The opt-out argument is always null here, so this overload only opts in.
                repository.optOutOfPelviRo(pelviRoId, optInsNullable, null, userId)
                Result.Success(Unit)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Fail(e.toFailure())
        }
    }
}

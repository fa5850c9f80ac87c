/*
 * Checks with MeldeliaService whether an email and identifier are already registered, and returns
 * a Result. On success it holds a RegistrationState pairing the email with the response's found
 * flag, and on failure a Result.Fail built by toFailure.
 */
package co.meldelia.core.data.datasource.registrationstate

import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.model.RegistrationState
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

class RegistrationStateDataSourceImpl(
    private val meldeliaService: MeldeliaService
) : RegistrationStateDataSource {

    override suspend fun getRegistrationState(
        email: String,
        identifier: String
    ): Result<RegistrationState> {
        // Any exception from the status check other than cancellation becomes Result.Fail rather than reaching the caller.
        return try {
            coroutineScope {
                val response = meldeliaService.checkRegistrationStatus(email, identifier)
                val registrationState = RegistrationState(email, response.found)
                Result.Success(registrationState)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Result.Fail(exception.toFailure())
        }
    }
}

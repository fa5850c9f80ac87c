package co.meldelia.core.data.datasource.registrationstate

import co.meldelia.core.data.model.RegistrationState
import co.meldelia.core.util.Result

interface RegistrationStateDataSource {
    /**
     * Whether an account exists for the email; identifier is the request sign the API asks for.
     */
    suspend fun getRegistrationState(email: String, identifier: String): Result<RegistrationState>
}

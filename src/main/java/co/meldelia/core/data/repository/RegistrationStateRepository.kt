/*
 * Declares a single suspend lookup of registration state by email and phone, with the outcome
 * wrapped in Result.
 */
package co.meldelia.core.data.repository

import co.meldelia.core.data.model.RegistrationState
import co.meldelia.core.util.Result

interface RegistrationStateRepository {
    suspend fun getRegistrationState(email: String, phone: String): Result<RegistrationState>
}

/*
 * Answers registration-state lookups for an e-mail and phone pair by passing both straight to the
 * injected data source, adding no logic of its own.
 */
package co.meldelia.core.data.repository

import co.meldelia.core.data.datasource.registrationstate.RegistrationStateDataSource

import javax.inject.Singleton

@Singleton
class RegistrationStateRepositoryImpl internal constructor(
    private val registrationStateDataSource: RegistrationStateDataSource
) : RegistrationStateRepository {

    override suspend fun getRegistrationState(email: String, phone: String) =
        registrationStateDataSource.getRegistrationState(email, phone)

}

/*
 * Fetches passenger types from MeldeliaService and keeps each one in an in-memory map, so later
 * lookups for the same id skip the service.
 */
package co.meldelia.core.data.repository

import co.meldelia.api.model.PassengerType
import co.meldelia.api.service.MeldeliaService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PassengerTypeRepositoryImpl @Inject constructor(
    private val service: MeldeliaService,
) : PassengerTypeRepository {

    /**
     * Lives as long as the singleton and is never cleared.
     */
    private val cache: MutableMap<String, PassengerType> = mutableMapOf()

    override suspend fun getPassengerTypeById(id: String): PassengerType {
        // Stores the result under the returned type's id, so a later lookup hits the cache only if
        // that id matches the requested one.
        return cache[id] ?: service.getPassengerType(id).data.also { passengerType ->
            cache[passengerType.id] = passengerType
        }
    }
}

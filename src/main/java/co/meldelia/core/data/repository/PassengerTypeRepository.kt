/*
 * Contract for looking up a passenger type by its id.
 */
package co.meldelia.core.data.repository

import co.meldelia.api.model.PassengerType

interface PassengerTypeRepository {

    suspend fun getPassengerTypeById(id: String): PassengerType

}

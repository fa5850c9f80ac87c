/*
 * Declares a suspending look-up from a passenger type id to a String, wrapped in a Result.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.util.Result

interface GetPassengerTypeNameByIdUseCase {
    suspend fun getPassengerTypeName(passengerTypeId: String): Result<String>
}

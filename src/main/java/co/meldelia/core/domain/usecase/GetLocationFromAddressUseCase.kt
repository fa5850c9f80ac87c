package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.util.Result

/**
 * Resolves free address text to a location (the first match), or fails with NoLocationFound.
 */
interface GetLocationFromAddressUseCase {
    suspend fun getLocation(addressText: String): Result<MeldeliaLocation?>
}

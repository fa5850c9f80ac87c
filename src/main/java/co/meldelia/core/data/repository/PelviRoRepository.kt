package co.meldelia.core.data.repository

import co.meldelia.api.model.request.OptOut
import co.meldelia.api.model.response.PelviRoResponse
import co.meldelia.core.data.model.PelviRo

import java.io.Serializable

import kotlinx.coroutines.flow.Flow

/**
 * Methods returning Nothing? can only complete with null or throw, so success yields no result.
 */
interface PelviRoRepository {
    suspend fun activatePelviRo(cardId: String): Nothing?

    suspend fun cancelPelviRo(uid: String): Nothing?

    fun observePelviRo(stripeCustomerId: String): Flow<PelviRoResponse?>

    /**
     * The opt-out list accepts null entries, so implementations must tolerate them.
     */
    suspend fun optOutOfPelviRo(
        stripeCustomerId: String,
        optOutOfPelviRo: ArrayList<PelviRo?>,
        optOut: OptOut,
        cartId: String
    ): Nothing?

    suspend fun fetchTravelPasses()
    suspend fun getPelviRo(cartId: String): Nothing?
    suspend fun getPelviRoStatus(cartId: String): Serializable?
    suspend fun purchasePelviRo(
        cartId: String,
        paymentMethodId: String,
        selectedTravelPasses: List<PelviRo>,
        userIds: List<String>,
        metaDC: String
    ): Nothing?

    suspend fun updateTravelPasses(
        transformedPelviRo: ArrayList<PelviRo?>
    ): Nothing?
}

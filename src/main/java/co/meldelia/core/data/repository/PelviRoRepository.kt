package co.meldelia.core.data.repository

import co.meldelia.api.model.request.CapacityItem
import co.meldelia.api.model.request.OptIn
import co.meldelia.api.model.request.OptOut
import co.meldelia.core.data.model.PelviRo
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.data.model.SelectedPassengerType
import co.meldelia.core.domain.model.JourneyOptions

import kotlinx.coroutines.flow.Flow

/**
 * The user's travel passes: loading them, their passenger seats, booking in and out of journeys
 * and the seats left on journeys.
 */
interface PelviRoRepository {
    /**
     * The seats of a pass by passenger type (with the rider in each), as last stored.
     */
    fun observePelviRo(productPurchaseId: String): Flow<List<SelectedPassengerType>>

    /**
     * Opts the pass into the given journeys and out of the given travel plans in one call. Throws
     * on an error answer.
     */
    suspend fun optOutOfPelviRo(
        productPurchaseId: String,
        optIn: List<OptIn>?,
        optOut: OptOut?,
        userId: String
    )

    suspend fun fetchTravelPasses(): List<PelviRoInfo>
    suspend fun getPelviRo(productPurchaseId: String): PelviRoInfo

    /**
     * The travel pass product (its page) with this id.
     */
    suspend fun getPelviRoProduct(pelviRoId: String): PelviRo

    /**
     * The journeys the pass can ride and its booked travel plans, one JourneyOptions per service
     * day, in day order.
     */
    suspend fun getJourneyOptionsByDay(pass: PelviRoInfo, product: PelviRo): List<JourneyOptions>

    /**
     * Seats left on each journey between its stops, by journey id.
     */
    suspend fun updateTravelPasses(
        items: List<CapacityItem>
    ): Map<String, Int>
}

package co.meldelia.core.data.repository

import co.meldelia.api.model.request.CapacityItem
import co.meldelia.api.model.request.OptIn
import co.meldelia.api.model.request.OptOut
import co.meldelia.api.model.request.UpdatePelviRoRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.NetworkException
import co.meldelia.core.data.dao.PelviRoInfoDao
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.data.model.SelectedPassengerType
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

class PelviRoRepositoryImpl(
    private val service: MeldeliaService,
    private val dataSource: PelviRoInfoDataSourceImpl,
    private val dao: PelviRoInfoDao
) : PelviRoRepository {

    override fun observePelviRo(productPurchaseId: String): Flow<List<SelectedPassengerType>> =
        dao.getPassInfo(productPurchaseId)

    override suspend fun optOutOfPelviRo(
        productPurchaseId: String,
        optIn: List<OptIn>?,
        optOut: OptOut?,
        userId: String
    ) {
        val marketId = dao.getFrequentPassInfoFlow(productPurchaseId)?.marketId
        val response = service.optProductPurchase(productPurchaseId, UpdatePelviRoRequest(optIn, optOut), marketId)
        // The error answer's code (e.g. 8008: no seats left) reaches the caller through toFailure().
        if (!response.isSuccessful) throw HttpException(response)
    }

    override suspend fun fetchTravelPasses(): List<PelviRoInfo> = dataSource.getPelviRosForUser()

    override suspend fun getPelviRo(productPurchaseId: String): PelviRoInfo =
        dataSource.getPelviRoInfo(productPurchaseId)

    override suspend fun updateTravelPasses(items: List<CapacityItem>): Map<String, Int> {
        // The body is keyed by journey id, so the answer maps each journey to its seats left.
        val response = service.getCapacityBetweenStops(items.associateBy { it.journeyId })
        if (!response.raw().isSuccessful) throw NetworkException()
        return response.body() ?: emptyMap()
    }
}

package co.meldelia.core.data.datasource.nextrides

import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.domain.mapper.toDomain
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookingsDataSourceImpl @Inject constructor(
    private val service: MeldeliaService,
) : BookingsDataSource {

    /**
     * Each call queries the service anew with no caching; service errors propagate to the caller
     * uncaught.
     */
    override suspend fun getNextBookings(): List<Any> {
        return service.getUpcomingRides().productData.toDomain()
    }

    override suspend fun getPastRides(): List<Any> {
        return service.getPastRides().productData.toDomain()
    }
}

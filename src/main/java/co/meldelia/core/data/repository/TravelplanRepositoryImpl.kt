/*
 * Fetches upcoming or past rides, keeps only the TravelPlanParent items, and writes their plans
 * under the matching TravelplanType before returning the list.
 */
package co.meldelia.core.data.repository

import co.meldelia.core.data.dao.TravelplanDao
import co.meldelia.core.data.datasource.nextrides.BookingsDataSource
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.data.model.TravelplanType
import co.meldelia.core.domain.mapper.toEntity

/**
 * Rides from the API; each answer also replaces the cached plans of its kind in the local database.
 */
class TravelplanRepositoryImpl(
    private val source: BookingsDataSource,
    private val dao: TravelplanDao,
) : TravelplanRepository {
    override suspend fun getNextRides(): List<TravelPlanParent> =
        source.getNextBookings().filterIsInstance<TravelPlanParent>().also { cache(it, TravelplanType.UPCOMING) }

    override suspend fun getPastBookings(): List<TravelPlanParent> =
        source.getPastRides().filterIsInstance<TravelPlanParent>().also { cache(it, TravelplanType.PAST) }

    /**
     * Flattens each ride into its plans, so a ride with two plans gives two rows; an empty list
     * still reaches the DAO.
     */
    private suspend fun cache(rides: List<TravelPlanParent>, type: TravelplanType) =
        dao.insertTravelPlans(rides.flatMap { it.travelPlans }.map { it.toEntity(type) }, type)
}

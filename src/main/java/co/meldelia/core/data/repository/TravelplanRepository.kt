package co.meldelia.core.data.repository

import co.meldelia.core.data.model.TravelPlanParent

/**
 * The signed-in user's upcoming and past rides.
 */
interface TravelplanRepository {
    suspend fun getNextRides(): List<TravelPlanParent>

    suspend fun getPastBookings(): List<TravelPlanParent>
}

/*
 * Declares a suspending lookup of TimeStops for departure, arrival and route ids, wrapped in a
 * Result.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.domain.model.TimeStop
import co.meldelia.core.util.Result

interface GetTimeTableUseCase {
    suspend fun getTimeTable(departureId: String, arrivalId: String, routeId: String, filter: TimeFilter): Result<List<TimeStop>>
}

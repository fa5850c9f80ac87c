package co.meldelia.core.domain.usecase

interface GetTimeTableUseCase {
    /**
     * Returns nothing, so callers get no timetable back from this call.
     */
    suspend fun getTimeTable(departureId: String, arrivalId: String, routeId: String, filter: TimeFilter)
}

/*
 * Requests the timetable on the IO context and maps each entry with TimeTableMapper into TimeStop
 * values. The time filter is turned into exactly one of two bounds, a departure-after time or an
 * arrival-before time, each formatted as UTC text.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.domain.mapper.TimeTableMapper
import co.meldelia.core.domain.model.TimeStop
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * The departures of a product (routeId) from one stop to another: Now asks for those leaving after
 * the time of the request, LeaveBy for those leaving after the filter's time, ArriveBy for those
 * arriving before it.
 */
class GetTimeTableUseCaseImpl(
    private val service: MeldeliaService,
    private val mapper: TimeTableMapper
) : GetTimeTableUseCase {

    /**
     * Every outcome comes back as a Result. The only exception that escapes is cancellation.
     */
    override suspend fun getTimeTable(
        departureId: String,
        arrivalId: String,
        routeId: String,
        filter: TimeFilter
    ): Result<List<TimeStop>> = try {
        withContext(ioContext) {
            // Exactly one bound is non-null. ArriveBy fills only arrivalDateLt with the filter's
            // date. Now fills departureDateGt with the current clock, ignoring filter.date.
            // LeaveBy fills departureDateGt with filter.date.
            val response = service.getTimetable(
                productId = routeId,
                departureLocationId = departureId,
                arrivalLocationId = arrivalId,
                departureDateGt = if (filter is TimeFilter.ArriveBy) null else format(if (filter is TimeFilter.Now) Date() else filter.date),
                arrivalDateLt = if (filter is TimeFilter.ArriveBy) format(filter.date) else null
            )
            if (response.isSuccessful) {
                // A successful response with a null body throws NullPointerException here. The
                // generic catch then returns it as a Fail.
                Result.Success(response.body()!!.data.map { mapper.map(it) })
            } else {
                // Every unsuccessful status becomes NetworkConnection, whatever the server's
                // actual error was.
                Result.Fail(Failure.NetworkConnection)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Fail(e.toFailure())
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat instance is shared. With the
     * time zone set to UTC, the XXX offset prints as "Z" rather than a numeric offset.
     */
    private fun format(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(date)
}

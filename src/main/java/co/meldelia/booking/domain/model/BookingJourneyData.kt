package co.meldelia.booking.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A bookable journey with its stops in running order.
 */
@Parcelize
data class BookingJourneyData(
    val id: String,
    val stops: List<BookingJourneyStop>,
    val journeyType: JourneyType
) : Parcelable {
    /** Stops where passengers may board (pick-up, or pick-up and drop-off). */
    val pickUpStops: List<BookingJourneyStop>
        get() = stops.filter { it.stopType == StopType.PICK_UP || it.stopType == StopType.PICK_UP_AND_DROP_OFF }

    /** Stops where passengers may alight (drop-off, or pick-up and drop-off). */
    val dropOffStops: List<BookingJourneyStop>
        get() = stops.filter { it.stopType == StopType.DROP_OFF || it.stopType == StopType.PICK_UP_AND_DROP_OFF }
}

/**
 * The drop-off stops reachable from [pickUpStopId]: those after it on every journey that picks up
 * there. No pick-up gives no drop-offs.
 */
fun filterJourneysByStopId(pickUpStopId: String?, journeys: List<BookingJourneyData>): List<BookingJourneyStop> {
    if (pickUpStopId == null) return emptyList()
    return journeys.flatMap { journey ->
        val index = journey.stops.indexOfFirst { it.stopId == pickUpStopId && it in journey.pickUpStops }
        if (index < 0) {
            emptyList()
        } else {
            journey.stops.drop(index + 1).filter { it in journey.dropOffStops }
        }
    }
}

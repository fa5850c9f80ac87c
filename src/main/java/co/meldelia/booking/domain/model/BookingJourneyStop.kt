package co.meldelia.booking.domain.model

import android.os.Parcelable
import co.meldelia.core.data.model.MeldeliaLocation
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * One stop of one bookable journey (or of a travel pass tier). [id] is this journey's own stop
 * entry, so it also names the departure time; [stopId] is the stop itself, shared by every journey
 * that calls there. Prices are filled only for travel pass tier stops.
 */
@Parcelize
data class BookingJourneyStop(
    val id: String,
    val stopId: String,
    val name: String,
    val stopType: StopType,
    val departureDate: Date?,
    val location: MeldeliaLocation,
    val prices: List<StopPrice> = emptyList()
) : Parcelable {
    /** The departure at this stop; the same as [departureDate]. */
    val departureDateTime: Date?
        get() = departureDate
}

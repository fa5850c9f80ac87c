/*
 * Parcelable tier whose stop list is split, when the object is built, into pick-up and drop-off
 * stops.
 */
package co.meldelia.booking.domain.model

import android.os.Parcelable

import co.meldelia.core.data.model.Image

import java.util.Date

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TierDomain(
    val id: String,
    //If this is true, the tier will be shown in the UI
    val allowShow: Boolean,
    val description: String,
    val image: Image?,
    val numberOfOneWayRides: Long?,
    val title: String,
    val pelviRoId: String,
    val pelviRoStops: List<BookingJourneyStop>,
    val unlimitedRides: Boolean,
    val passengerTypes: List<PassengerType>,
    val fromDate: Date?,
    val toDate: Date?,
    val isOneWay: Boolean
) : Parcelable {
    /**
     * Holds PICK_UP and PICK_UP_AND_DROP_OFF stops, in the order of pelviRoStops.
     */
    val pickUpStops = pelviRoStops.filter {
        it.stopType == StopType.PICK_UP || it.stopType == StopType.PICK_UP_AND_DROP_OFF
    }

    /**
     * A PICK_UP_AND_DROP_OFF stop appears here and in pickUpStops.
     */
    val dropOffStops = pelviRoStops.filter {
        it.stopType == StopType.DROP_OFF || it.stopType == StopType.PICK_UP_AND_DROP_OFF
    }
}

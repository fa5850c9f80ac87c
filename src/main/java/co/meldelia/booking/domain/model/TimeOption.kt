/*
 * A parcelable pair of journey stops, one for departure and one for arrival.
 */
package co.meldelia.booking.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeOption(
    val departureTime: BookingJourneyStop,
    val arrivalTime: BookingJourneyStop
) : Parcelable

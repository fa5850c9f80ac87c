/*
 * Models one eligible journey with its booking state, opt-in and opt-out flags, capacity and
 * rider, as a parcelable so it can pass between Android components. It derives a service date from
 * the departure and formats the departure for display.
 */
package co.meldelia.core.domain.model

import android.content.Context
import android.os.Parcelable
import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.extension.formatDayLabelWithWeekday
import co.meldelia.core.extension.formatTimeOnly
import java.util.Calendar
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EligibleJourneyItem(
    val journey_id: String,
    val type: JourneyType,
    val departureDate: Date,
    val arrivalDate: Date,
    val originStopId: String,
    val destinationStopId: String,
    val booked: Boolean,
    val nonGuestTravelPlanIds: List<String>,
    val canOptIn: Boolean,
    val canOptOut: Boolean,
    var capacity: Int,
    val nightshift: Boolean,
    val riderId: String?,
) : Parcelable {
    // Night-shift journeys count towards the day before their departure.
    val serviceDate: Date get() {
        var date = departureDate
        if (nightshift) {
            // The calendar uses the device's default time zone, and adding -1 to DATE keeps the
            // time of day, so a 02:00 departure on the 5th gives 02:00 on the 4th.
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DATE, -1)
            date = calendar.time
        }
        return date
    }

    /**
     * Only the departure is used: the weekday day label and the time, joined by a spaced dash.
     */
    fun formatDateRange(context: Context): String = "${formatDayLabelWithWeekday(departureDate)} - ${formatTimeOnly(context, departureDate)}"

}

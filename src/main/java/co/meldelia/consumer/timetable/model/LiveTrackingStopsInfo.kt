/*
 * Holds a list of eligible stops plus pick-up and drop-off stops, made Parcelable through
 * @Parcelize.
 */
package co.meldelia.consumer.timetable.model

import android.os.Parcelable
import co.meldelia.core.domain.model.EligibleStop
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveTrackingStopsInfo(
    val eligibleStops : List<EligibleStop>,
    val pickUp : EligibleStop,
    val dropOff : EligibleStop
    ) : Parcelable

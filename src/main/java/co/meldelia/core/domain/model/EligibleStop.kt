/*
 * A parcelable stop with its coordinates, address, pickup and drop-off flags, and the route and
 * journey-stop ids it links to.
 */
package co.meldelia.core.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EligibleStop(
    val id: String,
    val name: String,
    val lat: Double,
    val lng: Double,
    val stopId: String,
    val stopName: String,
    val isPickup: Boolean,
    val isDropoff: Boolean,
    val address: String,
    val routeIds: List<String>,
    val journeyStopIds: List<String>,
) : Parcelable

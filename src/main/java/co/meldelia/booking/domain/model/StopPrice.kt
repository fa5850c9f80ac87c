/*
 * Parcelable one-way and return prices to a destination stop; either price may be null.
 */
package co.meldelia.booking.domain.model

import android.os.Parcelable

import co.meldelia.api.model.Amount

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StopPrice(
    val onWayPrice: Amount?,
    val returnPrice: Amount?,
    val destinationStopId: String
) : Parcelable

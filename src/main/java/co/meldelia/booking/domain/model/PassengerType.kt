package co.meldelia.booking.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A passenger type (concession) offered on a booking form.
 */
@Parcelize
data class PassengerType(
    val id: String,
    val name: String
) : Parcelable

/*
 * Seat count per passenger type, plus optional riderId read from rider_id.
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

data class SelectedPassengerTypes(
    val seats: Int,
    val passenger_type_id: String,
    @SerializedName("rider_id")
    val riderId: String?
)

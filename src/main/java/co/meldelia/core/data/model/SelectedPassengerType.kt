/*
 * Stores seats for one passenger type per purchase; riderId may be null.
 */
package co.meldelia.core.data.model

import androidx.room.Entity

@Entity
data class SelectedPassengerType(
    val id: Int,
    val productPurchaseId: String,
    val seats: Int,
    val passengerTypeId: String,
    val riderId: String?
)

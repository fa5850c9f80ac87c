/*
 * Room entity with the same fields as Rating plus a synced flag.
 */
package co.meldelia.core.data.model

import androidx.room.Entity

@Entity
data class RatingEntity(
        val id: String,
        val rating: Int?,
        val comment: String?,
        val journeyVehicleId: String,
        val travelplanId: String,
        val synced: Boolean
)

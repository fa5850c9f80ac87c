/*
 * Serializable rating with optional score and comment, tied to a journey vehicle and travel plan.
 */
package co.meldelia.core.data.model

import java.io.Serializable

data class Rating(
        val id: String,
        val rating: Int?,
        val comment: String?,
        val journeyVehicleId: String,
        val travelplanId: String
) : Serializable

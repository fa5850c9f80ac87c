/*
 * Holds only a journey vehicle's id, which may be null.
 */
package co.meldelia.api.model

data class JourneyVehicle(
        val id: String?
)

/*
 * A journey's stop list with its current and next stop and vehicle details.
 */
package co.meldelia.core.domain.model.timeline

data class Timeline(
    val stops: List<TimelineStop>,
    val currentStop: String,
    val nextStop: String,
    val vehicleDescription: String,
    val registrationNumber: String,
)

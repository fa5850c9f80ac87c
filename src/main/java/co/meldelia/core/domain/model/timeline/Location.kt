/*
 * A geographic point held as a latitude and longitude pair.
 */
package co.meldelia.core.domain.model.timeline

data class Location(
    val latitude: Double,
    val longitude: Double,
)

/*
 * A stop's coordinates, kept as strings; parse them before any arithmetic.
 */
package co.meldelia.api.model

data class StopLocation(
    val latitude: String,
    val longitude: String
)

/*
 * Holds a pickup id and a dropoff id, both required non-null strings.
 */
package co.meldelia.api.model

data class ReservationItem(
    val pickup_id: String,
    val dropoff_id: String
)

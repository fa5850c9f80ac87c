/*
 * Holds a seat count, name and passenger type id, with a nullable rider id.
 */
package co.meldelia.api.model

data class SelectedConcession(
    val seats: Int,
    val name: String,
    val passenger_type_id: String,
    val rider_id: String?
)

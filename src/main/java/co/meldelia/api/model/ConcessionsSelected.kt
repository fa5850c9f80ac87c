/*
 * Number of seats chosen for one passenger type.
 */
package co.meldelia.api.model

data class ConcessionsSelected(
        val seats: Int,
        val passenger_type_id: String
)

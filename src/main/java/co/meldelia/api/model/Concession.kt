/*
 * Concession for a passenger type; every field may be absent, so it can give an amount, a
 * percentage or both.
 */
package co.meldelia.api.model

data class Concession(
    val amount : Amount? = null,
    val passenger_type_id: String? = null,
    val percentage: Percentage? = null
)

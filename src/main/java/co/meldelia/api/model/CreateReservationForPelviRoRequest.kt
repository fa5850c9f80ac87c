/*
 * Reservation payload for a product at a tier, with optional stop ids and the selected
 * concessions.
 */
package co.meldelia.api.model

data class CreateReservationForPelviRoRequest(
    val id: String,
    val product_id: String,
    val pickup_id: String?,
    val dropoff_id: String?,
    val tier_id: String,
    val concessions_selected: List<SelectedConcession>
)

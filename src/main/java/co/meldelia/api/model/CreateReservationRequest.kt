/*
 * Carries a reservation's id, product id, chosen items and selected concessions together.
 */
package co.meldelia.api.model

data class CreateReservationRequest(
    val id: String,
    val product_id: String,
    val items: List<ReservationItem>,
    val concessions_selected: List<SelectedConcession>,
)

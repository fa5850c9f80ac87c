/*
 * Describes one issued ticket, linking a passenger type and a rider to the ticket's QR code text.
 */
package co.meldelia.api.model.response

data class TicketsResponseItem(
    val passenger_type_id: String,
    val passenger_type_name: String,
    val qr_code: String,
    val rider_id: String,
    val rider_name: String
)

/*
 * Wraps one ReservationDetail object in a single data field.
 */
package co.meldelia.api.model.response

data class GetReservationResponse(
    val data: ReservationDetail
)

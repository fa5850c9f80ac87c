/*
 * Rider update payload carrying the rider's identity, birthdate, a saved flag and two boolean
 * update flags, none of them nullable.
 */
package co.meldelia.api.model.request

data class UpdateRiderRequest(
    val passengerTypeId: String,
    val rider_id: String,
    val rider_name: String,
    val rider_surname: String,
    val rider_birthdate: String,
    val saved_rider: Boolean,
    val updateName: Boolean,
    val updateType: Boolean
)

/*
 * Serializable count of one passenger type, with a mutable quantity.
 */
package co.meldelia.booking.domain.model

import java.io.Serializable

data class SelectedPassengerType(
    var quantity: Int,
    val passengerTypeId: String,
    val name: String
) : Serializable {
    override fun toString(): String {
        // Zero gives an empty string; quantity 2 with name Adult gives "2 x Adult".
        return if (quantity == 0) "" else "$quantity x $name"
    }

    /** The same type with another quantity. */
    fun withQuantity(quantity: Int) = copy(quantity = quantity)
}

package co.meldelia.booking.domain.model

data class PassengerTypes(
    val selectedPassengerTypes: List<SelectedPassengerType>
) {
    companion object
}

/**
 * False for a null receiver, an empty list, or a list with only zero quantities.
 */
fun PassengerTypes?.hasSelectedPassengers(): Boolean = this?.let {
    this.selectedPassengerTypes.filter {
        it.quantity > 0
    }
}?.any() ?: false

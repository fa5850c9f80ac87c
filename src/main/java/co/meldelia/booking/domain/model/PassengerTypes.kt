package co.meldelia.booking.domain.model

data class PassengerTypes(
    val selectedPassengerTypes: List<SelectedPassengerType>
) {
    /** Quantity per passenger type id, summed over entries of the same type. */
    val passengerTypeIds: Map<String, Int>
        get() = selectedPassengerTypes.groupBy { it.passengerTypeId }
            .mapValues { (_, types) -> types.sumOf { it.quantity } }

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

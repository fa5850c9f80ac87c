package co.meldelia.booking.ui

import co.meldelia.booking.domain.model.SelectedPassengerType

/**
 * Entries sharing a passengerTypeId are summed, keeping the first entry's name, and zero totals
 * are dropped. For example, Adult 1, Adult 2 and Child 0 give "3 x  Adult".
 */
fun List<SelectedPassengerType>.formatPassengerSummary() =
    groupBy { it.passengerTypeId }.values
        .map { it.reduce { first, next -> first.withQuantity(first.quantity + next.quantity) } }
        .filter { it.quantity > 0 }
        .map { "${it.quantity} x  ${it.name}" }
        .joinToString()

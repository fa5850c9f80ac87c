/*
 * Serializable tier price; fractionList defaults to empty but may be null.
 */
package co.meldelia.api.model

import java.io.Serializable

data class PelviRoPrice(
        val tierId: String,
        val price: Amount,
        val fractionList: List<PelviRoFraction>? =  emptyList()
): Serializable

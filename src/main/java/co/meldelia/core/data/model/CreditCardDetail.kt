/*
 * Holds a stored card's brand, expiry month and year as strings, last four digits, linked product
 * purchases and a selected flag.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CreditCardDetail(
    val id: String,
    val brand: String,
    val expMonth: String,
    val expYear: String,
    val lastFour: String,
    val productPurchases: List<String>,
    val selected: Boolean
)

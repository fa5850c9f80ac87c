/*
 * Holds a direct-debit account's holder name, account number and sort code with a postal address,
 * where every field is a non-null String.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DirectDebitDetails(
    val accountHolderName: String,
    val accountNumber: String,
    val sortCode: String,
    val addressLine1: String,
    val addressLine2: String,
    val postCode: String,
    val city: String,
    val country: String
)

/*
 * Serializable money value with currency display details.
 */
package co.meldelia.api.model

import java.io.Serializable

data class Amount(
    val amount: Long,
    private val currency_name: String?,
    private val currency: String?,
    val currency_symbol: String,
    val currency_precision: Int,
    val currency_symbol_side: String
) : Serializable {

    /**
     * Prefers currency_name, falls back to currency, and throws RuntimeException when both are
     * null; for example, (null, "EUR") gives "EUR".
     */
    val currencyCode: String
        get() = when {
            currency_name != null -> currency_name
            currency != null -> currency
            else -> throw RuntimeException()
        }
}

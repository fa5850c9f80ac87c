/*
 * Wraps a single market record that arrives under the JSON key data.
 */
package co.meldelia.api.model.response

/**
 * The fully qualified type selects the Market in the model package, not the Market declared in
 * this package.
 */
data class MarketResponse(
    val data: co.meldelia.api.model.Market,
)

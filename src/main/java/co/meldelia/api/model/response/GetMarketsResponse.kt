/*
 * Holds the market list together with a separate ip_market string.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.Market

data class GetMarketsResponse (
    val data: List<Market>, val ip_market: String
)

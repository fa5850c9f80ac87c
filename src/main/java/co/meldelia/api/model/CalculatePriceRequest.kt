/*
 * Price request that can carry an outbound leg, a return leg and the concession seats chosen.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

data class CalculatePriceRequest (
    val outbound: CalculatePriceJourney? = null,
    @SerializedName("return") val returnJourney: CalculatePriceJourney? = null,
    val concessions_selected: List<ConcessionsSelected>
)

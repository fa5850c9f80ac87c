/*
 * Price result, with an optional list of monthly amounts that Gson maps from price_fractionable.
 */
package co.meldelia.api.model

import co.meldelia.api.model.request.MonthlyAmount
import com.google.gson.annotations.SerializedName

data class CalculatePriceResponse(
        val price: Amount,
        @SerializedName("price_fractionable") val monthlyPrice: List<MonthlyAmount>?
)

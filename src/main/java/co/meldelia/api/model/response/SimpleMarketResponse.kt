/*
 * Wraps a list of SimpleMarket entries together with a market id that Gson reads from the JSON key
 * "ip_market".
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

class SimpleMarketResponse(
    val data: List<SimpleMarket>,
    @SerializedName("ip_market")
    val ipMarketId: String
)

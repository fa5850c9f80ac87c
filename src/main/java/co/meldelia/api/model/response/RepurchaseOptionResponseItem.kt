/*
 * One repurchase tier, mapped by Gson from snake_case JSON keys to camelCase properties.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.Amount
import com.google.gson.annotations.SerializedName

data class RepurchaseOptionResponseItem(
    @SerializedName("tier_id")
    val tierId: String,
    @SerializedName("tier_name")
    val tierName: String,
    @SerializedName("price")
    val price: Amount,
    @SerializedName("route_available")
    val isRouteAvailable: Boolean,
    @SerializedName("last_ticket_purchase_date")
    val lastTicketPurchaseDate: String
)

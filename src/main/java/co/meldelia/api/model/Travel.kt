/*
 * Open Product subclass adding nullable outbound and return seat counts, filled by Gson from its
 * keys.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

open class Travel : Product() {
    @SerializedName("outbound_seats_on_sale")
    var outboundSeatsOnSale: Int? = null

    @SerializedName("return_seats_on_sale")
    var returnSeatsOnSale: Int? = null
}

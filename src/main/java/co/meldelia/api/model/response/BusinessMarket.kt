/*
 * A plain class. Gson reads rider_helpline into riderHelpline; url may be null.
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

class BusinessMarket(
        val id:String,
        val url:String?,
        @SerializedName("rider_helpline") val riderHelpline:RiderHelpline?)

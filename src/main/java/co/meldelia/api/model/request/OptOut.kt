/*
 * Lists travel plan ids to opt out; each new instance gets a fresh random UUID string as
 * promoCodeGroup unless one is given.
 */
package co.meldelia.api.model.request

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class OptOut(
    @SerializedName("travel_plans") val travelPlanIds: List<String>,
    @SerializedName("promo_code_group") val promoCodeGroup: String = UUID.randomUUID().toString(),
)

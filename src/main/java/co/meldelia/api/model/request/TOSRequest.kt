/*
 * Terms-of-service request body whose nullable operatorId is serialized as operator_id.
 */
package co.meldelia.api.model.request

import com.google.gson.annotations.SerializedName

data class TOSRequest(
    @SerializedName("operator_id")
    val operatorId: String?
)

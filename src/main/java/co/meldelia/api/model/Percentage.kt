package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

/**
 * A percentage such as 10.0 for 10 %, under the JSON key "value".
 */
data class Percentage(
    @SerializedName("value") val amount: Double
)

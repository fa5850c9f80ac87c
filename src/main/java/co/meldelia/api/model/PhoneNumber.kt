package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

/**
 * As a Long, number drops leading zeros. prefix is the dialling prefix, e.g. 44.
 */
data class PhoneNumber(
    @SerializedName("country_code") val country_code: String,
    @SerializedName("number") val number: Long,
    @SerializedName("prefix") val prefix: Int
)

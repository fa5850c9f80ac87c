/*
 * Describes a market by its name, with optional segment keys for iOS, Android and web.
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The segment fields are nullable, and the SerializedName annotations map the snake_case JSON keys
 * to camelCase properties.
 */
data class Market(
    val name: String,
    @SerializedName("segment_ios_key")
    val segmentIosKey: String?,
    @SerializedName("segment_android_key")
    val segmentAndroidKey: String?,
    @SerializedName("segment_web")
    val segmentWeb: String?,
)

/*
 * Gson reads and writes these fields under the rider_-prefixed JSON keys given by each
 * SerializedName, not under the property names.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

data class Rider(
    @SerializedName("rider_id") val id: String,
    @SerializedName("rider_name") val name: String,
    @SerializedName("rider_surname") val surname: String,
    @SerializedName("rider_birthdate") val birthdate: String? = null
)

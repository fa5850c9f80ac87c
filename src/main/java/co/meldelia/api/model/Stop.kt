/*
 * Each SerializedName repeats its property name, so JSON keys match the properties exactly.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

data class Stop(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)

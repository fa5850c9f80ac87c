/*
 * Opt-in items go under the JSON key "in" and the opt-out under "out", and both default to null.
 */
package co.meldelia.api.model.request

import com.google.gson.annotations.SerializedName

data class UpdatePelviRoRequest(
    @SerializedName("in")
    val optIn: List<OptIn>? = null,
    @SerializedName("out")
    val out : OptOut? = null
)

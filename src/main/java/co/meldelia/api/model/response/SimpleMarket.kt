/*
 * Holds one market entry that Gson reads from JSON, with its English name under the key
 * "english_name".
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

data class SimpleMarket(
    val id: String,
    val name: String,
    @SerializedName("english_name")
    val englishName: String
)

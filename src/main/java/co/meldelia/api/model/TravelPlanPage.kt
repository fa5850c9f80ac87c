/*
 * Holds a travel plan's page object, which carries only a type string.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

data class TravelPlanPage (
        @SerializedName("type")
        val type: String
)

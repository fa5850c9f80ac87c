/*
 * Pairs a journey id with its name, and SerializedName binds each field to its JSON key.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

data class Journey(

        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
)

/*
 * Request body for a follower; SerializedName maps each property to its snake_case JSON key.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

data class AddFollowerRequest(
    @SerializedName("follower_name") val name: String,
    @SerializedName("follower_email") val email: String,
    @SerializedName("follower_phone") val phoneNumber: PhoneNumber,
    @SerializedName("follower_surname") val surname: String
)

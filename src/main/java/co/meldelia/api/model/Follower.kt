/*
 * Holds a follower's contact details, and Gson maps each property to a follower_-prefixed key such
 * as follower_email.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

data class Follower(
    @SerializedName("follower_name") val name: String,
    @SerializedName("follower_email") val email: String,
    @SerializedName("follower_phone") val phoneNumber: PhoneNumber,
    @SerializedName("follower_surname") val surname: String,
)

/*
 * Describes a user for JSON binding, where @SerializedName maps wire keys such as user_id and
 * phone onto the properties id and phoneNumber.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only birthdate and phoneNumber are declared nullable; the three lists are not.
 */
data class User(
    @SerializedName("email")
    val email: String,
    @SerializedName("user_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("surname")
    val surname: String,
    @SerializedName("birthdate")
    val birthdate: String?,
    @SerializedName("phone")
    val phoneNumber: PhoneNumber?,
    @SerializedName("followers")
    val followers: List<Follower>,
    @SerializedName("riders")
    val riders: List<Rider>,
    @SerializedName("legal_consent")
    val legalConsent: List<LegalConsent>,
)

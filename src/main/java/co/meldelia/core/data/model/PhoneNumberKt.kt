/*
 * Builds a PhoneNumber from UserData only when phone number, country code and prefix are all
 * non-null; otherwise returns null.
 */
@file:JvmName("PhoneNumberKt")

package co.meldelia.core.data.model

fun UserData.toPhoneNumber(): PhoneNumber? {
    val userData = this
    userData.phoneNumber?.let { num ->
        userData.countryCode?.let { country ->
            userData.phonePrefix?.let { pre ->
                return PhoneNumber( country, num, pre)
            }
        }
    }
    return null
}

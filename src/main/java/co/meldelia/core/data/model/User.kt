/*
 * Session state: the user is either logged out or logged in with UserData.
 */
package co.meldelia.core.data.model

sealed class User {
    object LoggedOut : User()

    data class LoggedIn(val userData: UserData) : User()

    /**
     * True only when logged in and both the number and the country code are set.
     */
    fun hasPhoneNumber(): Boolean =
        when (this) {
            is LoggedIn -> userData.phoneNumber != null && userData.countryCode != null
            else -> false
        }
}

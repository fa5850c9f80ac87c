/*
 * Declares the suspending user operations of the data layer: email registration and login,
 * token-based social login, fetching the current user and logout. Registration and email login
 * return UserData, social login may return null, and getMe returns a Serializable.
 */
package co.meldelia.core.data.datasource

import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.UserData

import java.io.Serializable

interface UserDataSource {
    suspend fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNumber: String,
        countryCode: String,
        phonePrefix: Int,
        marketingConsent: Boolean,
        requestSign: String
    ): UserData

    suspend fun loginUser(email: String, password: String): UserData
    suspend fun socialLogin(
        token: String,
        marketingConsent: Boolean?,
        authenticationProvider: AuthenticationProvider
    ): UserData?

    suspend fun getMe(): Serializable
    suspend fun logout()
}

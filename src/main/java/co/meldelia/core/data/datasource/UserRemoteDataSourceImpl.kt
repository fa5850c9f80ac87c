/*
 * Implements UserDataSource by turning each call into a MeldeliaService request and mapping the
 * response to UserData with mapToUser, tagged with the provider used. Registration and email login
 * use MELDELIA, while social login uses the provider passed in. getMe reads a raw response, checks
 * its status itself and builds a MeldeliaUser from the body.
 */
package co.meldelia.core.data.datasource

import co.meldelia.api.config.UrlProvider
import co.meldelia.api.model.request.LoginRequest
import co.meldelia.api.model.request.RegisterUserRequest
import co.meldelia.api.model.request.SocialLoginRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.UserData
import co.meldelia.core.domain.mapper.mapToUser
import co.meldelia.core.domain.model.MeldeliaUser

import java.io.Serializable
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope

@Singleton
class UserRemoteDataSourceImpl @Inject constructor(
    private val meldeliaService: MeldeliaService,
    private val urlProvider: UrlProvider
) : UserDataSource {

    override suspend fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNumber: String,
        countryCode: String,
        phonePrefix: Int,
        marketingConsent: Boolean,
        requestSign: String
    ): UserData {
        // A new random UUID string is generated on every call, so each registration request
        // carries a different value.
        val textHash = UUID.randomUUID().toString()
        // Arguments are positional and the request takes countryCode before phoneNumber, the
        // reverse of this method's parameters; both are Strings, so reordering either side swaps
        // them without a compile error.
        val request = RegisterUserRequest(
            textHash,
            firstName,
            lastName,
            email,
            password,
            countryCode,
            phoneNumber,
            phonePrefix,
            marketingConsent,
            requestSign
        )
        // Password registration and login are always tagged with the MELDELIA provider.
        return meldeliaService.registerUser(request).mapToUser(AuthenticationProvider.MELDELIA)
    }

    override suspend fun loginUser(email: String, password: String): UserData =
        meldeliaService.login(LoginRequest(email, password))
            .mapToUser(AuthenticationProvider.MELDELIA)

    /**
     * The provider name is sent in upper case, for example GOOGLE, and the API URL is passed only
     * for GOOGLE, with null for any other provider.
     */
    override suspend fun socialLogin(
        token: String,
        marketingConsent: Boolean?,
        authenticationProvider: AuthenticationProvider
    ): UserData? =
        SocialLoginRequest(
            0,
            urlProvider.clientSecret,
            authenticationProvider.name.uppercase(),
            marketingConsent,
            token,
            if (authenticationProvider == AuthenticationProvider.GOOGLE) { urlProvider.apiUrl } else { null }
        ) .let {
            meldeliaService.loginWithSocial(it).mapToUser(authenticationProvider)
        }

    override suspend fun logout() {
        // coroutineScope suspends the caller until the logout call finishes and rethrows its
        // failure.
        coroutineScope {
            meldeliaService.logout()
        }
    }

    override suspend fun getMe(): Serializable {
        val res = meldeliaService.getCurrentUser()
        // Any non-success HTTP status becomes a RuntimeException whose message is the error body's
        // string form.
        if (!res.raw().isSuccessful) {
            throw RuntimeException("${res.errorBody()}")
        }
        val user = res.body()!!
        return MeldeliaUser(
            user.id,
            user.name,
            user.surname,
            user.phoneNumber?.let {
                // A missing phone number stays null, and each legal consent keeps only its
                // operator id.
                co.meldelia.core.data.model.PhoneNumber(it.country_code, it.number, it.prefix)
            },
            user.email,
            user.legalConsent.map { consent ->
                co.meldelia.core.domain.model.LegalConsent(
                    consent.operatorId
                )
            }
        )
    }
}

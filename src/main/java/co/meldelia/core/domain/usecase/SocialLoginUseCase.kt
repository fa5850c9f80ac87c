/*
 * Declares a social login whose result is a sealed set of four outcomes: a logged-in user, a need
 * for consent, a need for a phone number, or logged out.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.User
import co.meldelia.core.domain.model.MeldeliaUser
import co.meldelia.core.util.Result

interface SocialLoginUseCase {

    suspend fun socialLogin(): Result<SocialLoginResult>

    sealed class SocialLoginResult {


        // isSignUp is false unless the producer sets it.
        data class Success(val user: User, val isSignUp: Boolean = false) : SocialLoginResult()

        data class NeedsConsent(val accessToken: String, val user: MeldeliaUser?) : SocialLoginResult()

        data class NeedsPhoneNumber(val email: String, val firstName: String, val lastName: String) : SocialLoginResult()

        object LoggedOut: SocialLoginResult()


    }

}

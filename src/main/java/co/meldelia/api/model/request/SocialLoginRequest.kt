/*
 * Social login request body in which the caller supplies the token, social id and consent, while
 * the client and provider fields fall back to defaults.
 */
package co.meldelia.api.model.request

data class SocialLoginRequest(
        val client_id: Int = 4,
        val client_secret: String = "YOUR_CLIENT_SECRET",
        val authentication_provider: String = "FACEBOOK",
        val consent: Boolean?,
        val social_token: String,
        val social_id: String?
)

/*
 * Computes a per-email request sign as an HMAC keyed by the client secret from UrlProvider. A new
 * Mac is created on every call, so no cipher state is shared between calls.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.config.UrlProvider
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs the email with the client secret (HMAC-SHA256, lower-case hex).
 */
class CreateRequestSignUseCaseImpl(private val urlProvider: UrlProvider) : CreateRequestSignUseCase {
    override fun invoke(email: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        // Both the key and the message are turned into bytes with the platform default charset.
        mac.init(SecretKeySpec(urlProvider.clientSecret.toByteArray(), "HmacSHA256"))
        // SHA-256 yields 32 bytes, and each byte becomes two hex digits, so the sign is always 64
        // characters.
        return mac.doFinal(email.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
